/*
 * Type descriptor that reports its name as kotlin.collections.ArrayList, passing the wrapped
 * descriptor and null to TypeBase.
 */
package unnamed;

public final class KotlinArrayListType extends TypeBase {
   public KotlinArrayListType(TypeDescriptor alter) {
      super(alter, null);
   }

   @Override
   public String getTypeName() {
      return "kotlin.collections.ArrayList";
   }
}
