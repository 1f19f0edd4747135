package unnamed;

import com.google.gson.annotations.SerializedName;

/** The talent rows of the older search answers. */
public final class TalentSearchModels {

    public static final class Data {
        /** A talent (type "talent"), whom members can follow. */
        public static class Talent extends TrackItem {
            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static final class Item {
        /** An entry of a talent's list; it keeps the id of its source in sourceId. */
        public static class Entry extends TrackItem {
        }
    }
}
