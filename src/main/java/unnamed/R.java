package unnamed;

/**
 * The R the files in package unnamed use: each class extends the app's generated R class of the
 * same kind, so every resource name resolves to the app's own field.
 */
public final class R {
    public static final class anim extends com.valdavel.supertaste.R.anim {
    }

    public static final class animator extends com.valdavel.supertaste.R.animator {
    }

    public static final class attr extends com.valdavel.supertaste.R.attr {
    }

    public static final class bool extends com.valdavel.supertaste.R.bool {
    }

    public static final class color extends com.valdavel.supertaste.R.color {
    }

    public static final class dimen extends com.valdavel.supertaste.R.dimen {
    }

    public static final class drawable extends com.valdavel.supertaste.R.drawable {
    }

    public static final class id extends com.valdavel.supertaste.R.id {
    }

    public static final class integer extends com.valdavel.supertaste.R.integer {
    }

    public static final class interpolator extends com.valdavel.supertaste.R.interpolator {
    }

    public static final class layout extends com.valdavel.supertaste.R.layout {
    }

    public static final class menu extends com.valdavel.supertaste.R.menu {
    }

    public static final class mipmap extends com.valdavel.supertaste.R.mipmap {
    }

    public static final class plurals extends com.valdavel.supertaste.R.plurals {
    }

    public static final class raw extends com.valdavel.supertaste.R.raw {
    }

    public static final class string extends com.valdavel.supertaste.R.string {
    }

    public static final class style extends com.valdavel.supertaste.R.style {
    }

    public static final class styleable extends com.valdavel.supertaste.R.styleable {
    }

    public static final class xml extends com.valdavel.supertaste.R.xml {
    }
}
