/*
 * Holds one recommendation read from JSON by Gson: a day, a player's id, name, image and
 * description, the player kind's id, name, wording and image, and a list of recommended stores. A
 * few getters expose fields, and equals, hashCode and toString cover all ten fields in the same
 * order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThematicMapDetailRecommendation {
    /**
     * Gson fills the private fields by reflection from these JSON keys; keys missing from the JSON
     * leave day at 0 and the reference fields at null.
     */
    @SerializedName("day")
    private int day;
    /**
     * Free text shown for the player.
     */
    @SerializedName("player_description")
    private String playerDescription;
    /**
     * Player identifier; compared in equals but not exposed by a getter.
     */
    @SerializedName("player_id")
    private String playerId;
    @SerializedName("player_image")
    private String playerImage;
    /**
     * Kind name, with its id, image and display wording in the next fields.
     */
    @SerializedName("player_kind")
    private String playerKind;
    @SerializedName("player_kind_id")
    private String playerKindId;
    @SerializedName("player_kind_image")
    private String playerKindImage;
    @SerializedName("player_kind_wording")
    private String playerKindWording;
    @SerializedName("player_name")
    private String playerName;
    /**
     * Stores recommended for this player; Gson builds the list from a JSON array.
     */
    @SerializedName("recommended_store")
    private List<StoreInfo> recommendedStore;

    public final int getDay() {
        return this.day;
    }

    public final String getPlayerImage() {
        return this.playerImage;
    }

    public final String getPlayerKindImage() {
        return this.playerKindImage;
    }

    /**
     * Returns the same list the object holds, so changes through it are seen by equals and
     * hashCode.
     */
    public final List<StoreInfo> getRecommendedStore() {
        return this.recommendedStore;
    }

    /**
     * Compares day first, then each reference field with Intrinsics.areEqual, where two nulls
     * count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThematicMapDetailRecommendation)) {
            return false;
        }
        ThematicMapDetailRecommendation other = (ThematicMapDetailRecommendation) o;
        if (this.day != other.day) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerId, other.playerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerKind, other.playerKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerKindId, other.playerKindId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerKindWording, other.playerKindWording)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerKindImage, other.playerKindImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerName, other.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerImage, other.playerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerDescription, other.playerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedStore, other.recommendedStore)) {
            return false;
        }
        return true;
    }

    /**
     * Each reference field is dereferenced here, so this needs every string and the store list to
     * be non-null.
     */
    public int hashCode() {
        int iDay = Integer.hashCode(this.day);
        int iPlayerId = this.playerId.hashCode();
        int iPlayerKind = this.playerKind.hashCode();
        int iPlayerKindId = this.playerKindId.hashCode();
        int iPlayerKindWording = this.playerKindWording.hashCode();
        int iPlayerKindImage = this.playerKindImage.hashCode();
        int iPlayerName = this.playerName.hashCode();
        int iPlayerImage = this.playerImage.hashCode();
        int iPlayerDescription = this.playerDescription.hashCode();
        int iRecommendedStore = this.recommendedStore.hashCode();
        // Folds the hashes with 31 in the same field order as equals; for example day 1 with every
        // other hash 0 gives 31 to the ninth power.
        return (((((((((((((((((iDay * 31) + iPlayerId) * 31) + iPlayerKind) * 31) + iPlayerKindId) * 31) + iPlayerKindWording) * 31) + iPlayerKindImage) * 31) + iPlayerName) * 31) + iPlayerImage) * 31) + iPlayerDescription) * 31) + iRecommendedStore;
    }

    public String toString() {
        // Lists every field in equals order, and null fields print as "null".
        return "ThematicMapDetailRecommendation(day=" + this.day + ", playerId=" + this.playerId + ", playerKind=" + this.playerKind + ", playerKindId=" + this.playerKindId + ", playerKindWording=" + this.playerKindWording + ", playerKindImage=" + this.playerKindImage + ", playerName=" + this.playerName + ", playerImage=" + this.playerImage + ", playerDescription=" + this.playerDescription + ", recommendedStore=" + this.recommendedStore + ")";
    }

}
