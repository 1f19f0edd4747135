/*
 * Holds a remote configuration parsed by Gson. Each private field is filled from the JSON key
 * named in its SerializedName. The class offers getters but no setters, so callers cannot change a
 * field after parsing. Every value is kept as a String except ad_list, a string-to-string map. A
 * nullable field whose key is absent from the JSON stays null, so callers must check each getter's
 * result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class RemoteConfig {
  @SerializedName("version")
  @NotNull
  private String version = "";

  @SerializedName("limitversion")
  @Nullable
  private String limitversion;

  @SerializedName("releasenote")
  @Nullable
  private String releasenote;

  @SerializedName("admob_interstitial_id_android")
  @Nullable
  private String admobInterstitialIdAndroid;

  /**
   * The count arrives as text, not a number, so a caller needing an integer must parse it and
   * handle null or non-numeric values itself.
   */
  @SerializedName("admob_interstitial_count")
  @Nullable
  private String admobInterstitialCount;

  @SerializedName("admob_popups_android")
  @Nullable
  private String admobPopupsAndroid;

  @SerializedName("splash_img_android")
  @Nullable
  private String splashImgAndroid;

  @SerializedName("splash_second_android")
  @Nullable
  private String splashSecondAndroid;

  @SerializedName("dialog_msg")
  @Nullable
  private String dialogMsg;

  @SerializedName("dialog_btn_ok")
  @Nullable
  private String dialogBtnOk;

  @SerializedName("dialog_btn_cancel")
  @Nullable
  private String dialogBtnCancel;

  /**
   * Filled from the ad_list JSON object. getAdList returns this same map, not a copy, so a
   * caller's changes to it show up here.
   */
  @SerializedName("ad_list")
  @Nullable
  private Map<String, String> adList;

  /**
   * The splash's settings beside the version: the title of the notification prompt (dialog_msg
   * and dialog_btn_ok are its message and button), the extra config and highlight tips kept in
   * the preferences, and the label the interstitial count is tracked under.
   */
  @SerializedName("dialog_title")
  @Nullable
  private String promptTitle;

  @SerializedName("extra_config")
  @Nullable
  private String extraConfig;

  @SerializedName("label")
  @Nullable
  private String label;

  @SerializedName("highlight_tips")
  @Nullable
  private String highlightTips;

  @Nullable
  public final String getPromptTitle() {
    return promptTitle;
  }

  @Nullable
  public final String getExtraConfig() {
    return extraConfig;
  }

  @Nullable
  public final String getLabel() {
    return label;
  }

  @Nullable
  public final String getHighlightTips() {
    return highlightTips;
  }

  @Nullable
  public final String getAdmobInterstitialCount() {
    return admobInterstitialCount;
  }

  @Nullable
  public final String getAdmobInterstitialIdAndroid() {
    return admobInterstitialIdAndroid;
  }

  @Nullable
  public final String getAdmobPopupsAndroid() {
    return admobPopupsAndroid;
  }

  @Nullable
  public final String getDialogBtnCancel() {
    return dialogBtnCancel;
  }

  @Nullable
  public final String getDialogBtnOk() {
    return dialogBtnOk;
  }

  @Nullable
  public final String getDialogMsg() {
    return dialogMsg;
  }

  /**
   * Declared with the raw Map type, so callers receive keys and values as Object and must cast
   * them to String.
   */
  @Nullable
  public final Map getAdList() {
    return adList;
  }

  @Nullable
  public final String getSplashImgAndroid() {
    return splashImgAndroid;
  }

  @Nullable
  public final String getSplashSecondAndroid() {
    return splashSecondAndroid;
  }
}
