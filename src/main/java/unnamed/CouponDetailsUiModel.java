/*
 * Holds every detail needed to describe one coupon as an immutable value. The constructor stores
 * twenty-two final fields, each a reference type that may be null, and a changed version is always
 * a new instance built through copy or copy$default. Seven nested value types group the coupon
 * content, the two expiration texts, the event and notice descriptions, a related article, the
 * share data and a store, and each has its own field-by-field equals, hashCode and toString. The
 * outer equals, hashCode and toString walk the fields in constructor order and delegate to the
 * nested types, so equality holds all the way down. The only computed member is isCouponCode, a
 * check on the type string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with final fields and no setters. The nested types are static, so they hold no reference
 * to an outer model and can be built and compared on their own.
 */
public final class CouponDetailsUiModel {
    private final String availability;
    /**
     * Has no getter, like couponType, so from outside it is reachable only through equals,
     * hashCode, toString and the copy methods.
     */
    private final String category;
    private final CouponDetailsUiModel.CouponContent couponContent;
    private final String couponState;
    /**
     * Has no getter; outside this class it can be observed only through isCouponCode, equals,
     * hashCode and toString.
     */
    private final String couponType;
    /**
     * Both dates are boxed Longs, so a missing value is null; toString prints it as null and
     * hashCode counts it as 0.
     */
    private final Long dateEnd;
    private final Long dateStart;
    private final CouponDetailsUiModel.Deadline deadline;
    private final CouponDetailsUiModel.EventContent eventContent;
    private final String id;
    private final String image;
    /**
     * Boxed, so it has three states: true, false and null. The same holds for isRedeemed,
     * needStoreCodeHint and Store.isIndependent.
     */
    private final Boolean isOnline;
    private final Boolean isRedeemed;
    private final String location;
    private final String mainTitle;
    private final Boolean needStoreCodeHint;
    private final CouponDetailsUiModel.Notice notice;
    private final CouponDetailsUiModel.RelatedArticle relatedArticle;
    private final CouponDetailsUiModel.ShareContent shareContent;
    private final CouponDetailsUiModel.Store store;
    private final String storeCodeHintTitle;
    private final String title;

    /**
     * Builds a new model purely from the arguments and reads nothing from this instance, so a null
     * argument clears that field in the result. Nested objects are passed on by reference, so the
     * original and the copy share the same CouponContent, Store and other nested instances.
     */
    public final CouponDetailsUiModel copy(String couponType, String id, String mainTitle, String title, String image, Boolean isOnline, String category, Long dateStart, Long dateEnd, String availability, String location, CouponDetailsUiModel.CouponContent couponContent, CouponDetailsUiModel.Deadline deadline, CouponDetailsUiModel.EventContent eventContent, CouponDetailsUiModel.Notice notice, CouponDetailsUiModel.RelatedArticle relatedArticle, CouponDetailsUiModel.ShareContent shareContent, CouponDetailsUiModel.Store store, String couponState, Boolean isRedeemed, Boolean needStoreCodeHint, String storeCodeHintTitle) {
        return new CouponDetailsUiModel(couponType, id, mainTitle, title, image, isOnline, category, dateStart, dateEnd, availability, location, couponContent, deadline, eventContent, notice, relatedArticle, shareContent, store, couponState, isRedeemed, needStoreCodeHint, storeCodeHintTitle);
    }

    // Takes the source's value for every field whose bit is set in mask.
    public static CouponDetailsUiModel copy$default(CouponDetailsUiModel source, String couponType, String id, String mainTitle, String title, String image, Boolean isOnline, String category, Long dateStart, Long dateEnd, String availability, String location, CouponDetailsUiModel.CouponContent couponContent, CouponDetailsUiModel.Deadline deadline, CouponDetailsUiModel.EventContent eventContent, CouponDetailsUiModel.Notice notice, CouponDetailsUiModel.RelatedArticle relatedArticle, CouponDetailsUiModel.ShareContent shareContent, CouponDetailsUiModel.Store store, String couponState, Boolean isRedeemed, Boolean needStoreCodeHint, String storeCodeHintTitle, int mask, Object marker) {
        // Bit n of mask matches the n-th constructor parameter counting from zero, from 1 for
        // couponType up to 2097152 (bit 21) for storeCodeHintTitle. For example, mask 10 is 2 + 8,
        // so id and title come from source while the other twenty fields take the passed
        // arguments, nulls included.
        if ((mask & 1) != 0) {
            couponType = source.couponType;
        }

        if ((mask & 2) != 0) {
            id = source.id;
        }

        if ((mask & 4) != 0) {
            mainTitle = source.mainTitle;
        }

        if ((mask & 8) != 0) {
            title = source.title;
        }

        if ((mask & 16) != 0) {
            image = source.image;
        }

        if ((mask & 32) != 0) {
            isOnline = source.isOnline;
        }

        if ((mask & 64) != 0) {
            category = source.category;
        }

        if ((mask & 128) != 0) {
            dateStart = source.dateStart;
        }

        if ((mask & 256) != 0) {
            dateEnd = source.dateEnd;
        }

        if ((mask & 512) != 0) {
            availability = source.availability;
        }

        if ((mask & 1024) != 0) {
            location = source.location;
        }

        if ((mask & 2048) != 0) {
            couponContent = source.couponContent;
        }

        if ((mask & 4096) != 0) {
            deadline = source.deadline;
        }

        if ((mask & 8192) != 0) {
            eventContent = source.eventContent;
        }

        if ((mask & 16384) != 0) {
            notice = source.notice;
        }

        if ((mask & 32768) != 0) {
            relatedArticle = source.relatedArticle;
        }

        if ((mask & 65536) != 0) {
            shareContent = source.shareContent;
        }

        if ((mask & 131072) != 0) {
            store = source.store;
        }

        if ((mask & 262144) != 0) {
            couponState = source.couponState;
        }

        if ((mask & 524288) != 0) {
            isRedeemed = source.isRedeemed;
        }

        if ((mask & 1048576) != 0) {
            needStoreCodeHint = source.needStoreCodeHint;
        }

        if ((mask & 2097152) != 0) {
            storeCodeHintTitle = source.storeCodeHintTitle;
        }

        // Calling copy on source always yields a new instance, even when mask is 4194303 (all 22
        // bits) and every field is taken from source.
        return source.copy(couponType, id, mainTitle, title, image, isOnline, category, dateStart, dateEnd, availability, location, couponContent, deadline, eventContent, notice, relatedArticle, shareContent, store, couponState, isRedeemed, needStoreCodeHint, storeCodeHintTitle);
    }

    @Override
    public String toString() {
        // Prints fields in constructor order rather than declaration order. Nested objects appear
        // through their own toString, and a null field prints as the text null.
        return "CouponDetailsUiModel(couponType=" + this.couponType + ", id=" + this.id + ", mainTitle=" + this.mainTitle + ", title=" + this.title + ", image=" + this.image + ", isOnline=" + this.isOnline + ", category=" + this.category + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ", availability=" + this.availability + ", location=" + this.location + ", couponContent=" + this.couponContent + ", deadline=" + this.deadline + ", eventContent=" + this.eventContent + ", notice=" + this.notice + ", relatedArticle=" + this.relatedArticle + ", shareContent=" + this.shareContent + ", store=" + this.store + ", couponState=" + this.couponState + ", isRedeemed=" + this.isRedeemed + ", needStoreCodeHint=" + this.needStoreCodeHint + ", storeCodeHintTitle=" + this.storeCodeHintTitle + ")";
    }

    @Override
    public int hashCode() {
        // Uses the Horner form result = result * 31 + fieldHash over the fields in constructor
        // order, with 0 for a null field, and int overflow wraps silently. Because each position
        // carries a different power of 31, moving the same string from title to mainTitle normally
        // changes the hash.
        String couponType = this.couponType;
        int result = (couponType != null ? couponType.hashCode() : 0) * 31;
        String text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mainTitle;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.image;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.isOnline;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.category;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long time = this.dateStart;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = this.dateEnd;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        text = this.availability;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.location;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CouponDetailsUiModel.CouponContent couponContent = this.couponContent;
        // Nested objects contribute through their own hashCode, which is built from their fields,
        // so two models holding equal but separate Store or Deadline instances hash the same.
        result = (result + (couponContent != null ? couponContent.hashCode() : 0)) * 31;
        CouponDetailsUiModel.Deadline deadline = this.deadline;
        result = (result + (deadline != null ? deadline.hashCode() : 0)) * 31;
        CouponDetailsUiModel.EventContent eventContent = this.eventContent;
        result = (result + (eventContent != null ? eventContent.hashCode() : 0)) * 31;
        CouponDetailsUiModel.Notice notice = this.notice;
        result = (result + (notice != null ? notice.hashCode() : 0)) * 31;
        CouponDetailsUiModel.RelatedArticle relatedArticle = this.relatedArticle;
        result = (result + (relatedArticle != null ? relatedArticle.hashCode() : 0)) * 31;
        CouponDetailsUiModel.ShareContent shareContent = this.shareContent;
        result = (result + (shareContent != null ? shareContent.hashCode() : 0)) * 31;
        CouponDetailsUiModel.Store store = this.store;
        result = (result + (store != null ? store.hashCode() : 0)) * 31;
        text = this.couponState;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.isRedeemed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.needStoreCodeHint;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.storeCodeHintTitle;
        // The last field is added without a further multiply by 31, so a model with all twenty-two
        // fields null hashes to 0.
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference goes straight to true. For anything else the instanceof check also
        // rejects null, which is never an instance of any class.
        if (this != other) {
            if (other instanceof CouponDetailsUiModel) {
                CouponDetailsUiModel model = (CouponDetailsUiModel)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // left value, so nested objects are compared field by field through their own
                // equals. The && chain stops at the first field that differs. This keeps equals in
                // step with hashCode, which reads the same twenty-two fields.
                if (Intrinsics.areEqual(this.couponType, model.couponType) && Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.mainTitle, model.mainTitle) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.image, model.image) && Intrinsics.areEqual(this.isOnline, model.isOnline) && Intrinsics.areEqual(this.category, model.category) && Intrinsics.areEqual(this.dateStart, model.dateStart) && Intrinsics.areEqual(this.dateEnd, model.dateEnd) && Intrinsics.areEqual(this.availability, model.availability) && Intrinsics.areEqual(this.location, model.location) && Intrinsics.areEqual(this.couponContent, model.couponContent) && Intrinsics.areEqual(this.deadline, model.deadline) && Intrinsics.areEqual(this.eventContent, model.eventContent) && Intrinsics.areEqual(this.notice, model.notice) && Intrinsics.areEqual(this.relatedArticle, model.relatedArticle) && Intrinsics.areEqual(this.shareContent, model.shareContent) && Intrinsics.areEqual(this.store, model.store) && Intrinsics.areEqual(this.couponState, model.couponState) && Intrinsics.areEqual(this.isRedeemed, model.isRedeemed) && Intrinsics.areEqual(this.needStoreCodeHint, model.needStoreCodeHint) && Intrinsics.areEqual(this.storeCodeHintTitle, model.storeCodeHintTitle)) {
                    return true;
                }
            }

            // Reached both for an argument that is not a model and for a model that differs in at
            // least one field.
            return false;
        } else {
            return true;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the boxed value as stored, which may be null. Unboxing it straight into a boolean
     * throws NullPointerException when the constructor received null.
     */
    public final Boolean isOnline() {
        return this.isOnline;
    }

    /**
     * Returned exactly as passed to the constructor. Nothing in this class checks the unit, the
     * range, or that dateStart comes before dateEnd.
     */
    public final Long getDateStart() {
        return this.dateStart;
    }

    public final Long getDateEnd() {
        return this.dateEnd;
    }

    public final String getAvailability() {
        return this.availability;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Returns the shared nested instance itself. Its fields are final too, so callers cannot
     * change the model through it.
     */
    public final CouponDetailsUiModel.CouponContent getCouponContent() {
        return this.couponContent;
    }

    public final CouponDetailsUiModel.Deadline getDeadline() {
        return this.deadline;
    }

    public final CouponDetailsUiModel.EventContent getEventContent() {
        return this.eventContent;
    }

    public final CouponDetailsUiModel.Notice getNotice() {
        return this.notice;
    }

    public final CouponDetailsUiModel.RelatedArticle getRelatedArticle() {
        return this.relatedArticle;
    }

    public final CouponDetailsUiModel.ShareContent getShareContent() {
        return this.shareContent;
    }

    /**
     * May be null, so callers must check the Store before reading its name, address or hours.
     */
    public final CouponDetailsUiModel.Store getStore() {
        return this.store;
    }

    public final String getCouponState() {
        return this.couponState;
    }

    /**
     * Null when the constructor received null, or when the defaulting constructor saw bit 524288
     * in its mask.
     */
    public final Boolean isRedeemed() {
        return this.isRedeemed;
    }

    /**
     * Null when the constructor received null, or when the defaulting constructor saw bit 1048576
     * in its mask.
     */
    public final Boolean getNeedStoreCodeHint() {
        return this.needStoreCodeHint;
    }

    /**
     * Also null whenever bit 2097152 reached the defaulting constructor. No rule here ties it to
     * needStoreCodeHint, so a title can be present while the flag is false or null.
     */
    public final String getStoreCodeHintTitle() {
        return this.storeCodeHintTitle;
    }

    /** A serial-code coupon: once claimed it lives in the member's coupon-code tab. */
    public final boolean isCouponCode() {
        // Puts the literal first so a null couponType yields false instead of throwing. The
        // comparison is exact and case-sensitive, so a type of Serial, or serial with a trailing
        // space, also yields false.
        return "serial".equals(this.couponType);
    }

    /**
     * Stores each argument as given, without null checks, trimming or copying. This parameter
     * order fixes the field order used by copy, copy$default, equals, hashCode and toString, so a
     * new field must take the same position in all of them.
     */
    public CouponDetailsUiModel(String couponType, String id, String mainTitle, String title, String image, Boolean isOnline, String category, Long dateStart, Long dateEnd, String availability, String location, CouponDetailsUiModel.CouponContent couponContent, CouponDetailsUiModel.Deadline deadline, CouponDetailsUiModel.EventContent eventContent, CouponDetailsUiModel.Notice notice, CouponDetailsUiModel.RelatedArticle relatedArticle, CouponDetailsUiModel.ShareContent shareContent, CouponDetailsUiModel.Store store, String couponState, Boolean isRedeemed, Boolean needStoreCodeHint, String storeCodeHintTitle) {
        super();
        this.couponType = couponType;
        this.id = id;
        this.mainTitle = mainTitle;
        this.title = title;
        this.image = image;
        this.isOnline = isOnline;
        this.category = category;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.availability = availability;
        this.location = location;
        this.couponContent = couponContent;
        this.deadline = deadline;
        this.eventContent = eventContent;
        this.notice = notice;
        this.relatedArticle = relatedArticle;
        this.shareContent = shareContent;
        this.store = store;
        this.couponState = couponState;
        this.isRedeemed = isRedeemed;
        this.needStoreCodeHint = needStoreCodeHint;
        this.storeCodeHintTitle = storeCodeHintTitle;
    }

    // isRedeemed, needStoreCodeHint and storeCodeHintTitle become null when their bit is set in mask.
    public CouponDetailsUiModel(String couponType, String id, String mainTitle, String title, String image, Boolean isOnline, String category, Long dateStart, Long dateEnd, String availability, String location, CouponDetailsUiModel.CouponContent couponContent, CouponDetailsUiModel.Deadline deadline, CouponDetailsUiModel.EventContent eventContent, CouponDetailsUiModel.Notice notice, CouponDetailsUiModel.RelatedArticle relatedArticle, CouponDetailsUiModel.ShareContent shareContent, CouponDetailsUiModel.Store store, String couponState, Boolean isRedeemed, Boolean needStoreCodeHint, String storeCodeHintTitle, int mask, DefaultConstructorMarker marker) {
        // Only bits 524288, 1048576 and 2097152 are read, and the nineteen earlier arguments
        // always pass through unchanged, so any other set bit has no effect here. For example,
        // mask 1572864 (524288 + 1048576) nulls isRedeemed and needStoreCodeHint but keeps the
        // storeCodeHintTitle argument.
        this(couponType, id, mainTitle, title, image, isOnline, category, dateStart, dateEnd, availability, location, couponContent, deadline, eventContent, notice, relatedArticle, shareContent, store, couponState,
                (mask & 524288) != 0 ? null : isRedeemed,
                (mask & 1048576) != 0 ? null : needStoreCodeHint,
                (mask & 2097152) != 0 ? null : storeCodeHintTitle);
    }

    /**
     * Holds the two expiration values as raw strings. Nothing here parses them as dates or checks
     * their order, and either may be null.
     */
    public static final class Deadline {
        private final String claimExpiration;
        private final String redeemExpiration;

        public Deadline(String claimExpiration, String redeemExpiration) {
            this.claimExpiration = claimExpiration;
            this.redeemExpiration = redeemExpiration;
        }

        public final String getClaimExpiration() {
            return this.claimExpiration;
        }

        public final String getRedeemExpiration() {
            return this.redeemExpiration;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Deadline)) {
                return false;
            }
            Deadline deadline = (Deadline)other;
            // Both fields must match, with two nulls counting as equal.
            return Intrinsics.areEqual(this.claimExpiration, deadline.claimExpiration) && Intrinsics.areEqual(this.redeemExpiration, deadline.redeemExpiration);
        }

        @Override
        public int hashCode() {
            // For example, claimExpiration "a" and redeemExpiration "b" give 97 * 31 + 98 = 3105,
            // since a one-character string hashes to its character code; two nulls give 0.
            int result = (this.claimExpiration != null ? this.claimExpiration.hashCode() : 0) * 31;
            return result + (this.redeemExpiration != null ? this.redeemExpiration.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Deadline(claimExpiration=" + this.claimExpiration + ", redeemExpiration=" + this.redeemExpiration + ")";
        }
    }

    /**
     * Wraps one description string. It has the same shape as Notice, but each type's equals checks
     * its own class, so an EventContent and a Notice with the same text are never equal.
     */
    public static final class EventContent {
        private final String description;

        public EventContent(String description) {
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EventContent)) {
                return false;
            }
            EventContent eventContent = (EventContent)other;
            return Intrinsics.areEqual(this.description, eventContent.description);
        }

        @Override
        public int hashCode() {
            // Equal to the description's own hash, or 0 for null, so an EventContent hashes the
            // same as its bare text.
            return this.description != null ? this.description.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "EventContent(description=" + this.description + ")";
        }
    }

    /**
     * Holds one description string. Inside the outer model, a Notice with a null description and a
     * null Notice both add 0 to the hash, yet they are not equal to each other.
     */
    public static final class Notice {
        private final String description;

        public Notice(String description) {
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notice)) {
                return false;
            }
            Notice notice = (Notice)other;
            return Intrinsics.areEqual(this.description, notice.description);
        }

        @Override
        public int hashCode() {
            return this.description != null ? this.description.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Notice(description=" + this.description + ")";
        }
    }

    /**
     * Groups the coupon's own image, title and description, apart from the outer model's image and
     * title fields. The constructor order is image, title, description, even though the fields are
     * declared description first.
     */
    public static final class CouponContent {
        private final String description;
        private final String image;
        private final String title;

        public CouponContent(String image, String title, String description) {
            super();
            this.image = image;
            this.title = title;
            this.description = description;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CouponContent)) {
                return false;
            }
            CouponContent content = (CouponContent)other;
            return Intrinsics.areEqual(this.image, content.image) && Intrinsics.areEqual(this.title, content.title) && Intrinsics.areEqual(this.description, content.description);
        }

        @Override
        public int hashCode() {
            // Hashes in constructor order: image, then title, then description, each earlier term
            // multiplied by 31 before the next is added.
            int result = (this.image != null ? this.image.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            return result + (this.description != null ? this.description.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CouponContent(image=" + this.image + ", title=" + this.title + ", description=" + this.description + ")";
        }
    }

    /**
     * Groups five strings for a related article. apiUrl is kept as text and is not parsed or
     * checked here, so a malformed value passes through unchanged.
     */
    public static final class RelatedArticle {
        private final String id;
        private final String title;
        private final String image;
        private final String apiUrl;
        private final String category;

        public RelatedArticle(String id, String title, String image, String apiUrl, String category) {
            this.id = id;
            this.title = title;
            this.image = image;
            this.apiUrl = apiUrl;
            this.category = category;
        }

        public final String getApiUrl() {
            return this.apiUrl;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RelatedArticle)) {
                return false;
            }
            RelatedArticle article = (RelatedArticle)other;
            // All five fields take part, so two articles with the same id but a different title or
            // image are not equal.
            return Intrinsics.areEqual(this.id, article.id) && Intrinsics.areEqual(this.title, article.title) && Intrinsics.areEqual(this.image, article.image) && Intrinsics.areEqual(this.apiUrl, article.apiUrl) && Intrinsics.areEqual(this.category, article.category);
        }

        @Override
        public int hashCode() {
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
            result = (result + (this.apiUrl != null ? this.apiUrl.hashCode() : 0)) * 31;
            return result + (this.category != null ? this.category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RelatedArticle(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", apiUrl=" + this.apiUrl + ", category=" + this.category + ")";
        }
    }

    /**
     * Keeps a URL and its wording as two separate strings; nothing here combines them or checks
     * the URL's form.
     */
    public static final class ShareContent {
        private final String url;
        private final String wording;

        public ShareContent(String url, String wording) {
            this.url = url;
            this.wording = wording;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getWording() {
            return this.wording;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareContent)) {
                return false;
            }
            ShareContent content = (ShareContent)other;
            return Intrinsics.areEqual(this.url, content.url) && Intrinsics.areEqual(this.wording, content.wording);
        }

        @Override
        public int hashCode() {
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            return result + (this.wording != null ? this.wording.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ShareContent(url=" + this.url + ", wording=" + this.wording + ")";
        }
    }

    /**
     * Groups seven store details. isIndependent is a boxed Boolean, so it can be null as well as
     * true or false, and the address, phone and hours are free text.
     */
    public static final class Store {
        private final String id;
        private final String name;
        private final Boolean isIndependent;
        private final String redeemableStore;
        private final String storeAddress;
        private final String storeTel;
        private final String businessHours;

        public Store(String id, String name, Boolean isIndependent, String redeemableStore, String storeAddress, String storeTel, String businessHours) {
            this.id = id;
            this.name = name;
            this.isIndependent = isIndependent;
            this.redeemableStore = redeemableStore;
            this.storeAddress = storeAddress;
            this.storeTel = storeTel;
            this.businessHours = businessHours;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final Boolean isIndependent() {
            return this.isIndependent;
        }

        public final String getRedeemableStore() {
            return this.redeemableStore;
        }

        public final String getStoreAddress() {
            return this.storeAddress;
        }

        public final String getStoreTel() {
            return this.storeTel;
        }

        public final String getBusinessHours() {
            return this.businessHours;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Store)) {
                return false;
            }
            Store store = (Store)other;
            // Every one of the seven fields must match, so two stores with the same id but
            // different business hours are not equal.
            return Intrinsics.areEqual(this.id, store.id) && Intrinsics.areEqual(this.name, store.name) && Intrinsics.areEqual(this.isIndependent, store.isIndependent) && Intrinsics.areEqual(this.redeemableStore, store.redeemableStore) && Intrinsics.areEqual(this.storeAddress, store.storeAddress) && Intrinsics.areEqual(this.storeTel, store.storeTel) && Intrinsics.areEqual(this.businessHours, store.businessHours);
        }

        @Override
        public int hashCode() {
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
            result = (result + (this.isIndependent != null ? this.isIndependent.hashCode() : 0)) * 31;
            result = (result + (this.redeemableStore != null ? this.redeemableStore.hashCode() : 0)) * 31;
            result = (result + (this.storeAddress != null ? this.storeAddress.hashCode() : 0)) * 31;
            result = (result + (this.storeTel != null ? this.storeTel.hashCode() : 0)) * 31;
            // Hashes the seven fields in constructor order, ending with businessHours, which is
            // added without a further multiply.
            return result + (this.businessHours != null ? this.businessHours.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Store(id=" + this.id + ", name=" + this.name + ", isIndependent=" + this.isIndependent + ", redeemableStore=" + this.redeemableStore + ", storeAddress=" + this.storeAddress + ", storeTel=" + this.storeTel + ", businessHours=" + this.businessHours + ")";
        }
    }
}
