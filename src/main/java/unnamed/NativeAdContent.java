/*
 * Holds the text of one native ad for binding: ConstraintAdListener fills title, content, button
 * text and advertiser, then passes the object to bindContent.
 */
package unnamed;

public final class NativeAdContent
{
    private String PlacementId;

    private String Id;

    private String linkUrl;

    private String advertiser;

    private String img;

    private String title;

    private String RawBody;

    private String Subtitle;

    private String content;

    private String CallToAction;

    private String btnText;

    private boolean showline;

    /**
     * Getters return whatever was last set, or null when nothing was set; no default text is
     * substituted.
     */
    public final String getAdvertiser()
    {
        return advertiser;
    }

    public final String getBtnText()
    {
        return btnText;
    }

    public final String getContent()
    {
        return content;
    }

    public final String getImg()
    {
        return img;
    }

    public final String getTitle()
    {
        return title;
    }

    public final void setAdvertiser(String str)
    {
        advertiser = str;
    }

    public final void setBtnText(String str)
    {
        btnText = str;
    }

    public final void setContent(String str)
    {
        content = str;
    }

    public final void setTitle(String str)
    {
        title = str;
    }
}
