/*
 * Builds Kotlin reflection objects for JVM code. It wraps a Class in ClassReference or
 * PackageReference and creates or changes SimpleTypeDescriptor types. It passes function and
 * property references through unchanged, typed as their reflection interfaces, and turns a
 * function object's first generic interface into a readable name.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;
import kotlin.reflect.KType;

public class TypeFactory {
    public KFunction wrapClassifier(FunctionReference javaClass) {
        return javaClass;
    }

    public KClass createClassReference(Class cls) {
        return new ClassReference(cls);
    }

    public KDeclarationContainer createMemberReference(Class cls, String str) {
        return new PackageReference(cls, str);
    }

    /**
     * simpleType must be a SimpleTypeDescriptor or the cast throws ClassCastException; the copy
     * keeps classifier, arguments and base type and sets flag bit 2 while keeping the other flag
     * bits.
     */
    public KType withDefinitelyNotNull(KType simpleType) {
        SimpleTypeDescriptor type = (SimpleTypeDescriptor) simpleType;
        return new SimpleTypeDescriptor(
                simpleType.getClassifier(),
                simpleType.getArguments(),
                type.getBaseType(),
                type.getFlags() | 2);
    }

    public KProperty0 asArgument(PropertyReference0 type) {
        return type;
    }

    public KProperty1 asCapturedType(PropertyReference1 type) {
        return type;
    }

    public KProperty2 asIntersection(PropertyReference2 dynamicType) {
        return dynamicType;
    }

    public String getFunctionName(FunctionBase function0) {
        // The first generic interface is used; a class implementing none throws
        // ArrayIndexOutOfBoundsException.
        String type = function0.getClass().getGenericInterfaces()[0].toString();
        if (type.startsWith("kotlin.jvm.functions.")) {
            // The prefix is 21 characters long, so "kotlin.jvm.functions.Function1<...>" becomes
            // "Function1<...>".
            type = type.substring(21);
        }
        return type;
    }

    public String getTypeName(Lambda lifecycleCoroutineScope) {
        // A lambda is named the same way as any other function object.
        return getFunctionName(lifecycleCoroutineScope);
    }

    public KType createType(
            KClassifier classifier,
            List list,
            boolean z) {
        // z is passed through as the third SimpleTypeDescriptor argument.
        return new SimpleTypeDescriptor(classifier, list, z);
    }
}
