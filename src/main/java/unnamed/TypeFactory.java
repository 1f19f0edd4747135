package unnamed;

import java.util.List;

public class TypeFactory {
    public FunctionHandle wrapClassifier(FunctionRef javaClass) {
        return javaClass;
    }

    public AdContainer createClassReference(Class cls) {
        return new JavaClassReference(cls);
    }

    public DeclarationContainer createMemberReference(Class cls, String str) {
        return new ContainerReference(cls, str);
    }

    public TypeDescriptor withDefinitelyNotNull(TypeDescriptor simpleType) {
        SimpleTypeDescriptor type = (SimpleTypeDescriptor) simpleType;
        return new SimpleTypeDescriptor(
                simpleType.getClassifier(),
                simpleType.getArguments(),
                type.getBaseType(),
                type.getFlags() | 2);
    }

    public ArgumentView asArgument(ArgumentType type) {
        return type;
    }

    public CapturedTypeView asCapturedType(CapturedType type) {
        return type;
    }

    public IntersectionView asIntersection(IntersectionType dynamicType) {
        return dynamicType;
    }

    public String getFunctionName(LambdaObject function0) {
        String type = function0.getClass().getGenericInterfaces()[0].toString();
        if (type.startsWith("kotlin.jvm.functions.")) {
            type = type.substring(21);
        }
        return type;
    }

    public String getTypeName(LambdaVariant lifecycleCoroutineScope) {
        return getFunctionName(lifecycleCoroutineScope);
    }

    public TypeDescriptor createType(
            TypeClassifier classifier,
            List list,
            boolean z) {
        return new SimpleTypeDescriptor(classifier, list, z);
    }
}
