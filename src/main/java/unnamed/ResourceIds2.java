package unnamed;

/**
 * Holds resource ids taken from the app's generated R class.
 */
public abstract class ResourceIds2
{
    public static int firstStringRes = com.valdavel.supertaste.R.string.mobile_only_msg;

    public static int transparentDialog = com.valdavel.supertaste.R.style.TransparentDialog;

    public static int thirdStringRes = com.valdavel.supertaste.R.string.talent;
}
