/*
 * Holds attribute-id arrays and index constants, grouped by an ordinal name: one int array per
 * group plus one int per position, each constant equal to its suffix. Where a group's array is
 * filled, its constants run from 0 to the array length minus one, so group[group_k] picks the kth
 * entry. Every field is public static and not final, so any code can reassign a field or change
 * array elements in place.
 */
package unnamed;

public abstract class StyleAttrs {

    /**
     * A field written without an initializer, like this one, holds Java's default 0, so each
     * group's first index is 0 without spelling it out.
     */
    public static int firstStyleable_0;
    public static int firstStyleable_1 = 1;
    public static int firstStyleable_2 = 2;
    public static int firstStyleable_3 = 3;
    public static int firstStyleable_4 = 4;
    public static int firstStyleable_5 = 5;
    public static int firstStyleable_6 = 6;
    public static int firstStyleable_7 = 7;

    public static int secondStyleable_0;
    public static int secondStyleable_1 = 1;

    /**
     * Seven constants, 0 through 6, line up one-to-one with the seven ids in thirdStyleable.
     */
    public static int thirdStyleable_0;
    public static int thirdStyleable_1 = 1;
    public static int thirdStyleable_2 = 2;
    public static int thirdStyleable_3 = 3;
    public static int thirdStyleable_4 = 4;
    public static int thirdStyleable_5 = 5;
    public static int thirdStyleable_6 = 6;

    /**
     * Numbering in this group begins at 1; no fourthStyleable_0 field exists.
     */
    public static int fourthStyleable_1 = 1;
    public static int fourthStyleable_2 = 2;
    public static int fourthStyleable_3 = 3;
    public static int fourthStyleable_4 = 4;
    public static int fourthStyleable_5 = 5;
    public static int fourthStyleable_6 = 6;
    public static int fourthStyleable_7 = 7;
    public static int fourthStyleable_8 = 8;

    public static int fifthStyleable_0;
    public static int fifthStyleable_1 = 1;
    public static int fifthStyleable_2 = 2;
    public static int fifthStyleable_3 = 3;
    public static int fifthStyleable_4 = 4;
    public static int fifthStyleable_5 = 5;
    public static int fifthStyleable_6 = 6;
    public static int fifthStyleable_7 = 7;
    public static int fifthStyleable_8 = 8;
    public static int fifthStyleable_9 = 9;
    public static int fifthStyleable_10 = 10;
    public static int fifthStyleable_11 = 11;

    public static int sixthStyleable_0;
    public static int sixthStyleable_1 = 1;
    public static int sixthStyleable_2 = 2;
    public static int sixthStyleable_3 = 3;
    public static int sixthStyleable_4 = 4;
    public static int sixthStyleable_5 = 5;
    public static int sixthStyleable_6 = 6;
    public static int sixthStyleable_7 = 7;
    public static int sixthStyleable_8 = 8;
    public static int sixthStyleable_9 = 9;
    public static int sixthStyleable_10 = 10;
    public static int sixthStyleable_11 = 11;

    /**
     * The only constant of its group is 3; positions 0 through 2 have no field.
     */
    public static int seventhStyleable_3 = 3;

    public static int eighthStyleable_0;
    public static int eighthStyleable_1 = 1;
    public static int eighthStyleable_2 = 2;

    /**
     * Seventeen consecutive constants, 0 through 16, with no gap.
     */
    public static int ninthStyleable_0;
    public static int ninthStyleable_1 = 1;
    public static int ninthStyleable_2 = 2;
    public static int ninthStyleable_3 = 3;
    public static int ninthStyleable_4 = 4;
    public static int ninthStyleable_5 = 5;
    public static int ninthStyleable_6 = 6;
    public static int ninthStyleable_7 = 7;
    public static int ninthStyleable_8 = 8;
    public static int ninthStyleable_9 = 9;
    public static int ninthStyleable_10 = 10;
    public static int ninthStyleable_11 = 11;
    public static int ninthStyleable_12 = 12;
    public static int ninthStyleable_13 = 13;
    public static int ninthStyleable_14 = 14;
    public static int ninthStyleable_15 = 15;
    public static int ninthStyleable_16 = 16;

    public static int tenthStyleable_0;
    public static int tenthStyleable_1 = 1;

    public static int eleventhStyleable_0;
    public static int eleventhStyleable_1 = 1;

    /**
     * Numbering skips 13 and 14, jumping from 12 to 15 and 16.
     */
    public static int twelfthStyleable_0;
    public static int twelfthStyleable_1 = 1;
    public static int twelfthStyleable_2 = 2;
    public static int twelfthStyleable_3 = 3;
    public static int twelfthStyleable_4 = 4;
    public static int twelfthStyleable_5 = 5;
    public static int twelfthStyleable_6 = 6;
    public static int twelfthStyleable_7 = 7;
    public static int twelfthStyleable_8 = 8;
    public static int twelfthStyleable_9 = 9;
    public static int twelfthStyleable_10 = 10;
    public static int twelfthStyleable_11 = 11;
    public static int twelfthStyleable_12 = 12;
    public static int twelfthStyleable_15 = 15;
    public static int twelfthStyleable_16 = 16;

    public static int thirteenthStyleable_0;

    public static int fourteenthStyleable_0;
    public static int fourteenthStyleable_1 = 1;
    public static int fourteenthStyleable_2 = 2;

    public static int fifteenthStyleable_0;

    /**
     * Runs from 0 through 16, then skips 17 and 18 before 19 and 20.
     */
    public static int sixteenthStyleable_0;
    public static int sixteenthStyleable_1 = 1;
    public static int sixteenthStyleable_2 = 2;
    public static int sixteenthStyleable_3 = 3;
    public static int sixteenthStyleable_4 = 4;
    public static int sixteenthStyleable_5 = 5;
    public static int sixteenthStyleable_6 = 6;
    public static int sixteenthStyleable_7 = 7;
    public static int sixteenthStyleable_8 = 8;
    public static int sixteenthStyleable_9 = 9;
    public static int sixteenthStyleable_10 = 10;
    public static int sixteenthStyleable_11 = 11;
    public static int sixteenthStyleable_12 = 12;
    public static int sixteenthStyleable_13 = 13;
    public static int sixteenthStyleable_14 = 14;
    public static int sixteenthStyleable_15 = 15;
    public static int sixteenthStyleable_16 = 16;
    public static int sixteenthStyleable_19 = 19;
    public static int sixteenthStyleable_20 = 20;

    /**
     * Jumps from 6 to 10, so positions 7 to 9 have no name.
     */
    public static int seventeenthStyleable_0;
    public static int seventeenthStyleable_1 = 1;
    public static int seventeenthStyleable_2 = 2;
    public static int seventeenthStyleable_3 = 3;
    public static int seventeenthStyleable_4 = 4;
    public static int seventeenthStyleable_5 = 5;
    public static int seventeenthStyleable_6 = 6;
    public static int seventeenthStyleable_10 = 10;
    public static int seventeenthStyleable_11 = 11;

    public static int eighteenthStyleable_0;
    public static int eighteenthStyleable_1 = 1;

    public static int nineteenthStyleable_0;
    public static int nineteenthStyleable_1 = 1;

    public static int twentiethStyleable_0;
    public static int twentiethStyleable_1 = 1;

    public static int twentyFirstStyleable_0;
    public static int twentyFirstStyleable_1 = 1;
    public static int twentyFirstStyleable_2 = 2;

    public static int twentySecondStyleable_0;
    public static int twentySecondStyleable_1 = 1;
    public static int twentySecondStyleable_2 = 2;

    public static int twentyThirdStyleable_0;

    /**
     * Ten constants, 0 through 9, index the ten ids of twentyFourthStyleable.
     */
    public static int twentyFourthStyleable_0;
    public static int twentyFourthStyleable_1 = 1;
    public static int twentyFourthStyleable_2 = 2;
    public static int twentyFourthStyleable_3 = 3;
    public static int twentyFourthStyleable_4 = 4;
    public static int twentyFourthStyleable_5 = 5;
    public static int twentyFourthStyleable_6 = 6;
    public static int twentyFourthStyleable_7 = 7;
    public static int twentyFourthStyleable_8 = 8;
    public static int twentyFourthStyleable_9 = 9;

    /**
     * Skips 7 and 8; the last two names are 9 and 10.
     */
    public static int twentyFifthStyleable_0;
    public static int twentyFifthStyleable_1 = 1;
    public static int twentyFifthStyleable_2 = 2;
    public static int twentyFifthStyleable_3 = 3;
    public static int twentyFifthStyleable_4 = 4;
    public static int twentyFifthStyleable_5 = 5;
    public static int twentyFifthStyleable_6 = 6;
    public static int twentyFifthStyleable_9 = 9;
    public static int twentyFifthStyleable_10 = 10;

    public static int twentySixthStyleable_0;
    public static int twentySixthStyleable_1 = 1;
    public static int twentySixthStyleable_2 = 2;
    public static int twentySixthStyleable_3 = 3;
    public static int twentySixthStyleable_4 = 4;
    public static int twentySixthStyleable_5 = 5;
    public static int twentySixthStyleable_6 = 6;
    public static int twentySixthStyleable_7 = 7;

    /**
     * Twenty-six constants, 0 through 25, matching the twenty-six ids in twentySeventhStyleable
     * one-to-one.
     */
    public static int twentySeventhStyleable_0;
    public static int twentySeventhStyleable_1 = 1;
    public static int twentySeventhStyleable_2 = 2;
    public static int twentySeventhStyleable_3 = 3;
    public static int twentySeventhStyleable_4 = 4;
    public static int twentySeventhStyleable_5 = 5;
    public static int twentySeventhStyleable_6 = 6;
    public static int twentySeventhStyleable_7 = 7;
    public static int twentySeventhStyleable_8 = 8;
    public static int twentySeventhStyleable_9 = 9;
    public static int twentySeventhStyleable_10 = 10;
    public static int twentySeventhStyleable_11 = 11;
    public static int twentySeventhStyleable_12 = 12;
    public static int twentySeventhStyleable_13 = 13;
    public static int twentySeventhStyleable_14 = 14;
    public static int twentySeventhStyleable_15 = 15;
    public static int twentySeventhStyleable_16 = 16;
    public static int twentySeventhStyleable_17 = 17;
    public static int twentySeventhStyleable_18 = 18;
    public static int twentySeventhStyleable_19 = 19;
    public static int twentySeventhStyleable_20 = 20;
    public static int twentySeventhStyleable_21 = 21;
    public static int twentySeventhStyleable_22 = 22;
    public static int twentySeventhStyleable_23 = 23;
    public static int twentySeventhStyleable_24 = 24;
    public static int twentySeventhStyleable_25 = 25;

    /**
     * Gaps at 11 and 13; the last named positions are 12 and 14.
     */
    public static int twentyEighthStyleable_0;
    public static int twentyEighthStyleable_1 = 1;
    public static int twentyEighthStyleable_2 = 2;
    public static int twentyEighthStyleable_3 = 3;
    public static int twentyEighthStyleable_4 = 4;
    public static int twentyEighthStyleable_5 = 5;
    public static int twentyEighthStyleable_6 = 6;
    public static int twentyEighthStyleable_7 = 7;
    public static int twentyEighthStyleable_8 = 8;
    public static int twentyEighthStyleable_9 = 9;
    public static int twentyEighthStyleable_10 = 10;
    public static int twentyEighthStyleable_12 = 12;
    public static int twentyEighthStyleable_14 = 14;

    public static int twentyNinthStyleable_0;
    public static int twentyNinthStyleable_1 = 1;
    public static int twentyNinthStyleable_2 = 2;

    /**
     * The arrays follow, one per group in the same order as the constants above, each listing raw
     * int ids.
     */
    public static int[] firstStyleable = {};

    public static int[] secondStyleable = {2130903743, 2130903744};

    /**
     * Values increase from left to right, as in every other non-empty array in this class.
     */
    public static int[] thirdStyleable = {2130903122, 2130903132, 2130903134, 2130903581, 2130903827, 2130903879, 2130904249};

    public static int[] fourthStyleable = {};

    public static int[] fifthStyleable = {};

    public static int[] sixthStyleable = {};

    public static int[] seventhStyleable = {};

    /**
     * Three ids, read through eighthStyleable_0 to eighthStyleable_2.
     */
    public static int[] eighthStyleable = {2130903606, 2130903608, 2130903609};

    public static int[] ninthStyleable = {};

    /**
     * Two ids, matching tenthStyleable_0 and tenthStyleable_1.
     */
    public static int[] tenthStyleable = {2130903673, 2130903674};

    /**
     * Its first id is also the single entry of thirteenthStyleable.
     */
    public static int[] eleventhStyleable = {2130903159, 2130903160};

    public static int[] twelfthStyleable = {};

    /**
     * One id, read through thirteenthStyleable_0; the same value opens eleventhStyleable.
     */
    public static int[] thirteenthStyleable = {2130903159};

    /**
     * The two lower values come before the larger one, keeping the ascending order.
     */
    public static int[] fourteenthStyleable = {16843017, 16843264, 2130903543};

    /**
     * A single id, read through fifteenthStyleable_0.
     */
    public static int[] fifteenthStyleable = {16843296};

    public static int[] sixteenthStyleable = {};

    public static int[] seventeenthStyleable = {};

    public static int[] eighteenthStyleable = {2130903204, 2130904245};

    /**
     * Holds exactly the same two ids as eighteenthStyleable, but as a separate array, so changing
     * an element of one leaves the other unchanged.
     */
    public static int[] nineteenthStyleable = {2130903204, 2130904245};

    public static int[] twentiethStyleable = {2130904003, 2130904006};

    /**
     * Shares its last two ids with twentySecondStyleable; only the first entry differs.
     */
    public static int[] twentyFirstStyleable = {16843958, 16844159, 2130903750};

    public static int[] twentySecondStyleable = {16842804, 16844159, 2130903750};

    /**
     * A single id, read through twentyThirdStyleable_0.
     */
    public static int[] twentyThirdStyleable = {2130903166};

    /**
     * Ten ids for indices 0 to 9; the values step by one except for one skipped number between the
     * fifth and sixth entries.
     */
    public static int[] twentyFourthStyleable = {2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903370, 2130903371,
            2130903372, 2130903373, 2130903374};

    public static int[] twentyFifthStyleable = {};

    public static int[] twentySixthStyleable = {};

    /**
     * Twenty-six ids for twentySeventhStyleable_0 through twentySeventhStyleable_25; the sequence
     * steps by one except for a single skipped value before the twenty-fourth entry.
     */
    public static int[] twentySeventhStyleable = {2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093,
            2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100, 2130904101, 2130904102,
            2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108, 2130904109, 2130904111, 2130904112,
            2130904113};

    public static int[] twentyEighthStyleable = {};

    /**
     * Three ids for twentyNinthStyleable_0 to twentyNinthStyleable_2; its first value also opens
     * twentySecondStyleable.
     */
    public static int[] twentyNinthStyleable = {16842804, 2130903465, 2130903466};
}
