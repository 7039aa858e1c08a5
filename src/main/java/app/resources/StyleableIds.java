/*
 * Holds constant tables of integer attribute ids as public static final int arrays, which callers
 * read directly through the class; it has no methods and no instance state. Java class
 * initialization builds every array before any of these fields is first read, so no call order is
 * needed. Within each non-empty array the values rise strictly, so no array holds a value twice,
 * and ids below 0x7f000000 always come before those in the 0x7f04 range. Some arrays repeat the
 * contents of others, and five are empty.
 */
package app.resources;

/** Attribute id arrays used when reading styled view attributes. */
public final class StyleableIds {
    /**
     * Twenty-nine ids, all in the 0x7f04 range, rising from 0x7f04004c at index 0 to 0x7f0404f5 at
     * index 28. A value's index is fixed by its place in this list, so inserting or removing an
     * entry shifts every later index. For example, adding a value between 0x7f040055 and
     * 0x7f040132 would move 0x7f040132 from index 3 to index 4, and any code that reads by
     * position would then read the wrong entry.
     */
    public static final int[] attrGroup1 = {
            0x7f04004c, 0x7f040054, 0x7f040055, 0x7f040132,
            0x7f040133, 0x7f040134, 0x7f040135, 0x7f040136,
            0x7f040137, 0x7f040166, 0x7f040177, 0x7f040178,
            0x7f040197, 0x7f040206, 0x7f04020d, 0x7f040213,
            0x7f040214, 0x7f040218, 0x7f04022c, 0x7f040242,
            0x7f0402ca, 0x7f04034f, 0x7f0403b7, 0x7f0403c2,
            0x7f0403c3, 0x7f040462, 0x7f040466, 0x7f0404e8,
            0x7f0404f5,
    };

    /**
     * Single-entry array, so index 0 is the only valid position. Its value 0x010100b3 also opens
     * attrGroup48, attrGroup80 and attrGroup117, where it likewise sits at index 0.
     */
    public static final int[] attrGroup2 = {
            0x010100b3,
    };

    /**
     * Single-entry array. The same value, 0x0101013f, appears inside attrGroup27, attrGroup41,
     * attrGroup42, attrGroup45, attrGroup46, attrGroup156 and attrGroup159, but each of those is a
     * separate array, so changing one leaves the others as they are.
     */
    public static final int[] attrGroup3 = {
            0x0101013f,
    };

    /**
     * Empty array: its length is zero and it is not null. A loop over it runs no iterations, and
     * indexing it at any position throws ArrayIndexOutOfBoundsException. The same holds for
     * attrGroup14, attrGroup72, attrGroup73 and attrGroup74. Each empty initializer still creates
     * its own distinct array object.
     */
    public static final int[] attrGroup4 = {
    };

    /**
     * Five of these six ids also occur in attrGroup1. The one that does not, 0x7f0400e7, falls
     * between 0x7f040054 and 0x7f040206 in value, so keeping the ascending order puts it at index
     * 2.
     */
    public static final int[] attrGroup5 = {
            0x7f04004c, 0x7f040054, 0x7f0400e7, 0x7f040206,
            0x7f040466, 0x7f0404f5,
    };

    public static final int[] attrGroup6 = {
            0x7f0401ae, 0x7f040232,
    };

    /**
     * Mixes the two ranges. The single 0x0101 value is numerically smaller than any 0x7f04 value,
     * so ascending order places it at index 0, ahead of the seven 0x7f04 ids.
     */
    public static final int[] attrGroup7 = {
            0x010100f2, 0x7f04008c, 0x7f04008d, 0x7f0402be,
            0x7f0402bf, 0x7f04034b, 0x7f040434, 0x7f040436,
    };

    /**
     * Six ids with exactly the same contents and order as attrGroup146. They are still two
     * separate array objects, so a write into one is not seen through the other.
     */
    public static final int[] attrGroup8 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d,
    };

    /**
     * Both entries are in the 0x0101 range. 0x01010199 sits at index 1 here because 0x010100d0 is
     * smaller.
     */
    public static final int[] attrGroup9 = {
            0x010100d0, 0x01010199,
    };

    /**
     * 0x01010199 is shared with attrGroup9 and attrGroup147. Here it is the smallest of the four
     * values, so it sits at index 0, whereas in attrGroup9 it sits at index 1.
     */
    public static final int[] attrGroup10 = {
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b,
    };

    /**
     * Three 0x0101 ids come first, then five 0x7f04 ids, so 0x7f040197 lands at index 3.
     */
    public static final int[] attrGroup11 = {
            0x010100d4, 0x0101048f, 0x01010540, 0x7f040197,
            0x7f0401af, 0x7f0402b4, 0x7f0402b5, 0x7f040458,
    };

    /**
     * Four ids from 0x7f040452 to 0x7f040456 with 0x7f040454 left out. That value appears instead
     * in attrGroup93.
     */
    public static final int[] attrGroup12 = {
            0x7f040452, 0x7f040453, 0x7f040455, 0x7f040456,
    };

    /**
     * Three consecutive ids, 0x7f0402af to 0x7f0402b1.
     */
    public static final int[] attrGroup13 = {
            0x7f0402af, 0x7f0402b0, 0x7f0402b1,
    };

    public static final int[] attrGroup14 = {
    };

    public static final int[] attrGroup15 = {
            0x01010119, 0x7f040448, 0x7f0404e6, 0x7f0404e7,
    };

    public static final int[] attrGroup16 = {
            0x01010142, 0x7f0404e0, 0x7f0404e1, 0x7f0404e2,
    };

    /**
     * All seven ids are in the 0x0101 range, and the array opens with 0x01010034. attrGroup18,
     * attrGroup30, attrGroup100, attrGroup157 and attrGroup159 open with the same value.
     */
    public static final int[] attrGroup17 = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393,
    };

    /**
     * Twenty-two ids: one 0x0101 value, then twenty-one in the 0x7f04 range. The last four,
     * 0x7f0401ee, 0x7f0401f8, 0x7f040490 and 0x7f0404c7, are also the last four of attrGroup153.
     */
    public static final int[] attrGroup18 = {
            0x01010034, 0x7f040046, 0x7f040047, 0x7f040048,
            0x7f040049, 0x7f04004a, 0x7f040184, 0x7f040185,
            0x7f040186, 0x7f040187, 0x7f040189, 0x7f04018a,
            0x7f04018b, 0x7f04018c, 0x7f04019b, 0x7f0401cf,
            0x7f0401ee, 0x7f0401f8, 0x7f04025c, 0x7f0402b7,
            0x7f040490, 0x7f0404c7,
    };

    /**
     * The largest array in the class, with 127 entries: two 0x0101 ids, then 125 in the 0x7f04
     * range, so 0x7f040002 is at index 2. The run from 0x7f040002 to 0x7f04000e is unbroken, then
     * skips 0x7f04000f (which appears in attrGroup104) and resumes at 0x7f040010. Keep the order
     * when editing, because every index after a change moves.
     */
    public static final int[] attrGroup19 = {
            0x01010057, 0x010100ae, 0x7f040002, 0x7f040003,
            0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007,
            0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b,
            0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f040010,
            0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014,
            0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018,
            0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c,
            0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020,
            0x7f040021, 0x7f040022, 0x7f040027, 0x7f04002b,
            0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f040045,
            0x7f040071, 0x7f040085, 0x7f040086, 0x7f040087,
            0x7f040088, 0x7f040089, 0x7f04008f, 0x7f040090,
            0x7f0400b0, 0x7f0400b9, 0x7f0400f4, 0x7f0400f5,
            0x7f0400f6, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa,
            0x7f0400fb, 0x7f04010c, 0x7f04010e, 0x7f040119,
            0x7f040141, 0x7f040174, 0x7f040175, 0x7f040176,
            0x7f04017a, 0x7f04017f, 0x7f040190, 0x7f040191,
            0x7f040194, 0x7f040195, 0x7f040196, 0x7f040213,
            0x7f040225, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc,
            0x7f0402bd, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2,
            0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6,
            0x7f0402c7, 0x7f0402c8, 0x7f04038e, 0x7f04038f,
            0x7f040390, 0x7f0403b6, 0x7f0403b8, 0x7f0403ca,
            0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f04040c,
            0x7f04040d, 0x7f04040e, 0x7f04040f, 0x7f040440,
            0x7f040441, 0x7f04046e, 0x7f0404a7, 0x7f0404a9,
            0x7f0404aa, 0x7f0404ab, 0x7f0404ad, 0x7f0404ae,
            0x7f0404af, 0x7f0404b0, 0x7f0404bb, 0x7f0404bc,
            0x7f0404f7, 0x7f0404f8, 0x7f0404fa, 0x7f0404fb,
            0x7f040526, 0x7f040535, 0x7f040536, 0x7f040537,
            0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b,
            0x7f04053c, 0x7f04053d, 0x7f04053e,
    };

    /**
     * Twelve ids, all in the 0x7f04 range. Each pair 0x7f040058/0x7f040059, 0x7f04005b to
     * 0x7f04005d, 0x7f040215/0x7f040216 and 0x7f040523/0x7f040524 is a consecutive run.
     */
    public static final int[] attrGroup20 = {
            0x7f04004d, 0x7f040058, 0x7f040059, 0x7f04005b,
            0x7f04005c, 0x7f04005d, 0x7f040215, 0x7f040216,
            0x7f0402f7, 0x7f040379, 0x7f040523, 0x7f040524,
    };

    public static final int[] attrGroup21 = {
            0x01010139, 0x7f04020b, 0x7f04022d, 0x7f04031f,
            0x7f04042d, 0x7f04042f, 0x7f040503, 0x7f040506,
            0x7f040508,
    };

    /**
     * The last three ids, 0x7f040387, 0x7f040389 and 0x7f04038a, are also the first three of
     * attrGroup69. That array adds 0x7f04038d after them.
     */
    public static final int[] attrGroup22 = {
            0x7f040056, 0x7f040197, 0x7f0401c0, 0x7f0401c1,
            0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f04020e,
            0x7f04034e, 0x7f040387, 0x7f040389, 0x7f04038a,
    };

    public static final int[] attrGroup23 = {
            0x01010140, 0x7f04023c,
    };

    /**
     * Nineteen ids. The tail 0x7f040387, 0x7f040389, 0x7f04038a and 0x7f04038d matches
     * attrGroup69, and the final pair 0x7f040413, 0x7f040416 matches attrGroup98.
     */
    public static final int[] attrGroup24 = {
            0x0101011f, 0x01010120, 0x01010440, 0x7f040056,
            0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067,
            0x7f040068, 0x7f04006a, 0x7f04006b, 0x7f04006c,
            0x7f0401ff, 0x7f040387, 0x7f040389, 0x7f04038a,
            0x7f04038d, 0x7f040413, 0x7f040416,
    };

    /**
     * Single-entry array, so only index 0 is valid.
     */
    public static final int[] attrGroup25 = {
            0x7f04002f,
    };

    public static final int[] attrGroup26 = {
            0x7f0403c9, 0x7f04042c,
    };

    /**
     * Thirteen ids, the two 0x0101 values first. Counting from zero, 0x7f040138 sits at index 8:
     * 0x0101013f(0), 0x01010140(1), 0x7f04009a(2), 0x7f04009b(3), 0x7f04009c(4), 0x7f04009e(5),
     * 0x7f04009f(6), 0x7f0400a0(7). Inserting 0x7f04009d in order would put it at index 5 and push
     * every later entry up by one.
     */
    public static final int[] attrGroup27 = {
            0x0101013f, 0x01010140, 0x7f04009a, 0x7f04009b,
            0x7f04009c, 0x7f04009e, 0x7f04009f, 0x7f0400a0,
            0x7f040138, 0x7f040139, 0x7f04013b, 0x7f04013c,
            0x7f04013e,
    };

    /**
     * Ten consecutive ids. 0x7f0400ab minus 0x7f0400a2 is 9, plus one for the first value gives
     * 10, so no value in that span is skipped.
     */
    public static final int[] attrGroup28 = {
            0x7f0400a2, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5,
            0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f0400a9,
            0x7f0400aa, 0x7f0400ab,
    };

    public static final int[] attrGroup29 = {
            0x01010108, 0x7f0400ad, 0x7f0400ae, 0x7f0400af,
    };

    /**
     * Forty-two ids: seven in the 0x0101 range, then thirty-five in the 0x7f04 range, so the first
     * 0x7f04 value, 0x7f0400b3, sits at index 7.
     */
    public static final int[] attrGroup30 = {
            0x01010034, 0x01010095, 0x01010098, 0x010100ab,
            0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400b3,
            0x7f0400b4, 0x7f0400b7, 0x7f0400b8, 0x7f0400ba,
            0x7f0400bb, 0x7f0400bc, 0x7f0400be, 0x7f0400bf,
            0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c3,
            0x7f0400c4, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb,
            0x7f0400cd, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2,
            0x7f0400e3, 0x7f0400e4, 0x7f0400e5, 0x7f0400e6,
            0x7f0401a6, 0x7f04020c, 0x7f040219, 0x7f04021d,
            0x7f0403db, 0x7f040413, 0x7f040416, 0x7f040431,
            0x7f0404bd, 0x7f0404cd,
    };

    public static final int[] attrGroup31 = {
            0x7f0400b2, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7,
            0x7f040410, 0x7f040437, 0x7f040438,
    };

    /**
     * Four consecutive ids, 0x7f0400d6 to 0x7f0400d9.
     */
    public static final int[] attrGroup32 = {
            0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9,
    };

    /**
     * Eight consecutive ids, 0x7f040154 to 0x7f04015b.
     */
    public static final int[] attrGroup33 = {
            0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157,
            0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b,
    };

    /**
     * Ends with 0x7f040231, which is also the last entry of attrGroup68.
     */
    public static final int[] attrGroup34 = {
            0x7f04022e, 0x7f040230, 0x7f040231,
    };

    public static final int[] attrGroup35 = {
            0x7f0400dc, 0x7f0400df,
    };

    /**
     * 0x7f0402eb at index 1 is the whole content of attrGroup127.
     */
    public static final int[] attrGroup36 = {
            0x7f0400dd, 0x7f0402eb, 0x7f040411,
    };

    /**
     * Twenty-three ids, all in the 0x7f04 range, with an unbroken run from 0x7f0401b1 to
     * 0x7f0401b8.
     */
    public static final int[] attrGroup37 = {
            0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f04013f,
            0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4,
            0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8,
            0x7f0401bf, 0x7f0401fa, 0x7f0402fa, 0x7f040407,
            0x7f040409, 0x7f040459, 0x7f0404e8, 0x7f0404ea,
            0x7f0404eb, 0x7f0404f2, 0x7f0404f6,
    };

    public static final int[] attrGroup38 = {
            0x7f040269, 0x7f04026a,
    };

    public static final int[] attrGroup39 = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f040030,
            0x7f040258,
    };

    public static final int[] attrGroup40 = {
            0x01010107, 0x7f04008a, 0x7f040091, 0x7f040092,
    };

    /**
     * Listing 124 ids. The first 27, all below 0x7f040000, match the first 27 of attrGroup45, so
     * 0x7f040034 sits at index 27 in both. Beyond that the two differ; for example, this array
     * holds 0x7f04012e and lacks 0x7f040342, while attrGroup45 does the reverse. Keep such
     * differences in mind before treating the two as interchangeable.
     */
    public static final int[] attrGroup41 = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f040034,
            0x7f040035, 0x7f04005f, 0x7f040060, 0x7f040061,
            0x7f0400ac, 0x7f04012d, 0x7f04012e, 0x7f040183,
            0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd,
            0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1,
            0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5,
            0x7f0401e6, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea,
            0x7f0401eb, 0x7f0401ec, 0x7f040202, 0x7f04026b,
            0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f,
            0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273,
            0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
            0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b,
            0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f,
            0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283,
            0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287,
            0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b,
            0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f,
            0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293,
            0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297,
            0x7f040298, 0x7f04029a, 0x7f04029b, 0x7f04029c,
            0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0,
            0x7f0402a1, 0x7f0402a2, 0x7f0402a6, 0x7f0402b3,
            0x7f040340, 0x7f040341, 0x7f040396, 0x7f0403ad,
            0x7f0403b4, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6,
            0x7f04050b, 0x7f04050d, 0x7f04050f, 0x7f04052b,
    };

    /**
     * Opens with 0x010100c4, as attrGroup41, attrGroup45, attrGroup46, attrGroup78 and
     * attrGroup130 do, and as the whole of attrGroup165 does.
     */
    public static final int[] attrGroup42 = {
            0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
            0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
            0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
            0x0101053c, 0x7f04005f, 0x7f040060, 0x7f040061,
            0x7f0400ac, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3,
            0x7f0400d4, 0x7f0400d5, 0x7f04012a, 0x7f04012d,
            0x7f04012e, 0x7f0401da, 0x7f0401db, 0x7f0401dc,
            0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0,
            0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4,
            0x7f0401e5, 0x7f0401e6, 0x7f0401e8, 0x7f0401e9,
            0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f040202,
            0x7f040262, 0x7f04026b, 0x7f04026c, 0x7f04026d,
            0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271,
            0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275,
            0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279,
            0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
            0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
            0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285,
            0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289,
            0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d,
            0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291,
            0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295,
            0x7f040296, 0x7f040297, 0x7f040298, 0x7f04029a,
            0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e,
            0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2,
            0x7f0402a6, 0x7f0402ae, 0x7f0402b3,
    };

    /**
     * Four consecutive ids, 0x7f0403cf to 0x7f0403d2.
     */
    public static final int[] attrGroup43 = {
            0x7f0403cf, 0x7f0403d0, 0x7f0403d1, 0x7f0403d2,
    };

    public static final int[] attrGroup44 = {
            0x7f040130, 0x7f0403b3,
    };

    /**
     * Has 112 ids. Its 0x0101 part is identical to that of attrGroup41, and its tail ends with the
     * same four values, 0x7f04050b, 0x7f04050d, 0x7f04050f and 0x7f04052b.
     */
    public static final int[] attrGroup45 = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f040034,
            0x7f040035, 0x7f04005f, 0x7f040060, 0x7f040061,
            0x7f0400ac, 0x7f04012d, 0x7f040183, 0x7f0401da,
            0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de,
            0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2,
            0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6,
            0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
            0x7f0401ec, 0x7f040202, 0x7f04026b, 0x7f04026c,
            0x7f04026d, 0x7f040271, 0x7f040275, 0x7f040276,
            0x7f040277, 0x7f04027a, 0x7f04027b, 0x7f04027c,
            0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280,
            0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284,
            0x7f040285, 0x7f040288, 0x7f04028d, 0x7f04028e,
            0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294,
            0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298,
            0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d,
            0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
            0x7f0402a2, 0x7f0402a6, 0x7f0402b3, 0x7f040340,
            0x7f040341, 0x7f040342, 0x7f040396, 0x7f0403ad,
            0x7f0403b4, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6,
            0x7f04050b, 0x7f04050d, 0x7f04050f, 0x7f04052b,
    };

    /**
     * Has 122 ids. Its 0x0101 part adds 0x010101b5 and 0x010101b6 between 0x01010140 and
     * 0x0101031f, giving 29 values instead of 27, so 0x7f040034 sits at index 29 here rather than
     * at index 27 as in attrGroup41 and attrGroup45.
     */
    public static final int[] attrGroup46 = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
            0x01010440, 0x7f040034, 0x7f040035, 0x7f04005f,
            0x7f040060, 0x7f040061, 0x7f0400ac, 0x7f040129,
            0x7f04012d, 0x7f04012e, 0x7f040173, 0x7f040183,
            0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd,
            0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1,
            0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5,
            0x7f0401e6, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea,
            0x7f0401eb, 0x7f0401ec, 0x7f040202, 0x7f04026b,
            0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f,
            0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273,
            0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
            0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b,
            0x7f04027c, 0x7f04027e, 0x7f04027f, 0x7f040280,
            0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284,
            0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288,
            0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028c,
            0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290,
            0x7f040291, 0x7f040292, 0x7f040293, 0x7f040295,
            0x7f040296, 0x7f040297, 0x7f040298, 0x7f04029a,
            0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e,
            0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2,
            0x7f0402a6, 0x7f0402b3, 0x7f040340, 0x7f040341,
            0x7f040396, 0x7f0403ad, 0x7f0403b4, 0x7f0403c6,
            0x7f04050d, 0x7f04050f,
    };

    public static final int[] attrGroup47 = {
            0x7f040257, 0x7f040457,
    };

    /**
     * Opens with the single value of attrGroup2, followed by six ids in the 0x7f04 range.
     */
    public static final int[] attrGroup48 = {
            0x010100b3, 0x7f040265, 0x7f040266, 0x7f040268,
            0x7f040299, 0x7f0402a4, 0x7f0402a5,
    };

    public static final int[] attrGroup49 = {
            0x7f040043, 0x7f040160, 0x7f040161, 0x7f040162,
            0x7f040163, 0x7f040164, 0x7f040165, 0x7f040167,
            0x7f040168, 0x7f040169, 0x7f04031d,
    };

    public static final int[] attrGroup50 = {
            0x7f040041, 0x7f040042, 0x7f04005e, 0x7f0400f3,
            0x7f040188, 0x7f0401fe, 0x7f04043f, 0x7f0404d4,
    };

    /**
     * Single entry, 0x7f040197. The same value appears in attrGroup1, attrGroup11, attrGroup22,
     * attrGroup52, attrGroup54, attrGroup89, attrGroup115, attrGroup117 and attrGroup143.
     */
    public static final int[] attrGroup51 = {
            0x7f040197,
    };

    public static final int[] attrGroup52 = {
            0x7f0400ea, 0x7f040197, 0x7f0401b9, 0x7f04020c,
            0x7f040431, 0x7f040435,
    };

    public static final int[] attrGroup53 = {
            0x7f040062, 0x7f040063,
    };

    public static final int[] attrGroup54 = {
            0x0101000e, 0x7f040056, 0x7f040057, 0x7f040070,
            0x7f040197, 0x7f0401a6, 0x7f0401c5, 0x7f0401c6,
            0x7f04020c, 0x7f040217, 0x7f0402f9, 0x7f0403be,
            0x7f0403db, 0x7f040413, 0x7f040416, 0x7f040431,
            0x7f04051e,
    };

    /**
     * Single entry 0x7f040062, which is also index 0 of attrGroup53.
     */
    public static final int[] attrGroup55 = {
            0x7f040062,
    };

    public static final int[] attrGroup56 = {
            0x7f04024d, 0x7f0402b8,
    };

    /**
     * Seven consecutive ids, 0x7f0401f0 to 0x7f0401f6.
     */
    public static final int[] attrGroup57 = {
            0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3,
            0x7f0401f4, 0x7f0401f5, 0x7f0401f6,
    };

    /**
     * Five ids in the 0x0101 range, then five in the 0x7f04 range, so 0x7f0401ed is at index 5.
     */
    public static final int[] attrGroup58 = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0401ed, 0x7f0401f7, 0x7f0401f8,
            0x7f0401f9, 0x7f040514,
    };

    public static final int[] attrGroup59 = {
            0x01010109, 0x01010200, 0x7f0401fb,
    };

    public static final int[] attrGroup60 = {
            0x01010003, 0x010100d0, 0x010100d1,
    };

    /**
     * attrGroup60 with its middle value 0x010100d0 removed. As a result, 0x010100d1 is at index 1
     * here but at index 2 in attrGroup60.
     */
    public static final int[] attrGroup61 = {
            0x01010003, 0x010100d1,
    };

    /**
     * Twenty-nine ids. attrGroup140 has the same entries except that 0x7f040029 here is replaced
     * there by the pair 0x7f040028 and 0x7f04002a. Every shared value therefore sits one index
     * later in attrGroup140; for example, 0x7f04004e is at index 1 here and at index 2 there.
     */
    public static final int[] attrGroup62 = {
            0x7f040029, 0x7f04004e, 0x7f0401c7, 0x7f0401c8,
            0x7f0401c9, 0x7f040385, 0x7f0403ae, 0x7f0403af,
            0x7f0403bd, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1,
            0x7f0403d8, 0x7f0403d9, 0x7f0403de, 0x7f0403df,
            0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e4,
            0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8,
            0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ec,
            0x7f040525,
    };

    public static final int[] attrGroup63 = {
            0x7f040200, 0x7f040237,
    };

    public static final int[] attrGroup64 = {
            0x7f0401fd, 0x7f0402cc,
    };

    /**
     * Twelve ids, all in the 0x0101 range. The last four, 0x01010510 to 0x01010513, are
     * consecutive.
     */
    public static final int[] attrGroup65 = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513,
    };

    public static final int[] attrGroup66 = {
            0x010101a5, 0x01010514,
    };

    public static final int[] attrGroup67 = {
            0x7f040032, 0x7f04006d, 0x7f040084, 0x7f040140,
            0x7f04015c, 0x7f040226, 0x7f040227, 0x7f040228,
            0x7f040229, 0x7f040384, 0x7f0403dd, 0x7f0403e3,
            0x7f0403ed, 0x7f04052d,
    };

    public static final int[] attrGroup68 = {
            0x7f040026, 0x7f04022a, 0x7f040231,
    };

    public static final int[] attrGroup69 = {
            0x7f040387, 0x7f040389, 0x7f04038a, 0x7f04038d,
    };

    /**
     * Nineteen ids. Ten of them run 0x0101031f to 0x01010328 unbroken, followed by 0x010103fa,
     * 0x01010440 and seven ids in the 0x7f04 range.
     */
    public static final int[] attrGroup70 = {
            0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f04015f, 0x7f0401fc, 0x7f040340, 0x7f040342,
            0x7f04050b, 0x7f04050d, 0x7f04050f,
    };

    /**
     * Twenty-one ids. The first sixteen are identical to those of attrGroup76, and the tail runs
     * 0x7f04052f to 0x7f040533. In attrGroup76 the tail instead runs 0x7f04052e to 0x7f040532, so
     * the same value can sit at different indexes in the two; for example, 0x7f04052f is at index
     * 16 here and at index 17 there.
     */
    public static final int[] attrGroup71 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f04015f, 0x7f0401fc,
            0x7f040340, 0x7f040342, 0x7f04050d, 0x7f04050f,
            0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532,
            0x7f040533,
    };

    /**
     * One of three consecutive empty arrays, attrGroup72 to attrGroup74. Each has length zero and
     * is not null.
     */
    public static final int[] attrGroup72 = {
    };

    public static final int[] attrGroup73 = {
    };

    public static final int[] attrGroup74 = {
    };

    /**
     * Twelve ids, all in the 0x7f04 range. 0x7f040398 to 0x7f04039b form an unbroken run.
     */
    public static final int[] attrGroup75 = {
            0x7f04015f, 0x7f040183, 0x7f0401fc, 0x7f040255,
            0x7f040342, 0x7f040396, 0x7f040398, 0x7f040399,
            0x7f04039a, 0x7f04039b, 0x7f040439, 0x7f04050d,
    };

    /**
     * Shares its first sixteen ids with attrGroup71 and differs only in the five-value tail
     * 0x7f04052e to 0x7f040532.
     */
    public static final int[] attrGroup76 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f04015f, 0x7f0401fc,
            0x7f040340, 0x7f040342, 0x7f04050d, 0x7f04050f,
            0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531,
            0x7f040532,
    };

    public static final int[] attrGroup77 = {
            0x7f0401fc, 0x7f040342, 0x7f040343, 0x7f040344,
            0x7f04037c, 0x7f04037e, 0x7f04037f, 0x7f040511,
            0x7f040512, 0x7f040513, 0x7f040528, 0x7f040529,
            0x7f04052a,
    };

    /**
     * Has 76 ids: nine in the 0x0101 range, then sixty-seven in the 0x7f04 range, so 0x7f04005f is
     * at index 9.
     */
    public static final int[] attrGroup78 = {
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f04005f, 0x7f040060, 0x7f040061,
            0x7f0400ac, 0x7f04012d, 0x7f04012e, 0x7f040202,
            0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
            0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
            0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276,
            0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a,
            0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e,
            0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282,
            0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286,
            0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
            0x7f04028b, 0x7f04028c, 0x7f04028e, 0x7f04028f,
            0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293,
            0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297,
            0x7f040298, 0x7f04029a, 0x7f04029b, 0x7f04029c,
            0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0,
            0x7f0402a1, 0x7f0402a2, 0x7f0402a6, 0x7f0402b3,
            0x7f0402f8, 0x7f0402fc, 0x7f04031e, 0x7f040322,
    };

    /**
     * Nine ids. 0x01010126 to 0x01010128 are consecutive.
     */
    public static final int[] attrGroup79 = {
            0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f040178, 0x7f04017d, 0x7f04031a,
            0x7f040430,
    };

    public static final int[] attrGroup80 = {
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181,
    };

    public static final int[] attrGroup81 = {
            0x7f04022b, 0x7f04022f,
    };

    public static final int[] attrGroup82 = {
            0x010102ac, 0x010102ad,
    };

    public static final int[] attrGroup83 = {
            0x7f0400ce, 0x7f040223, 0x7f040224,
    };

    public static final int[] attrGroup84 = {
            0x7f040315,
    };

    public static final int[] attrGroup85 = {
            0x7f040033, 0x7f040093, 0x7f040094, 0x7f040095,
            0x7f040096, 0x7f040097, 0x7f040098, 0x7f040099,
            0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260,
            0x7f0402c9, 0x7f0402cd, 0x7f040515, 0x7f040516,
            0x7f040517, 0x7f040518, 0x7f040519, 0x7f04051a,
            0x7f04051b, 0x7f04051c, 0x7f040521, 0x7f040542,
    };

    /**
     * Four consecutive ids, 0x7f04004f to 0x7f040052.
     */
    public static final int[] attrGroup86 = {
            0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052,
    };

    /**
     * Six consecutive ids, 0x7f0402cf to 0x7f0402d4.
     */
    public static final int[] attrGroup87 = {
            0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2,
            0x7f0402d3, 0x7f0402d4,
    };

    /**
     * Single entry 0x01010220, which also appears inside attrGroup133.
     */
    public static final int[] attrGroup88 = {
            0x01010220,
    };

    public static final int[] attrGroup89 = {
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f040056, 0x7f040057,
            0x7f040148, 0x7f040197, 0x7f040218, 0x7f04021a,
            0x7f04021b, 0x7f04021c, 0x7f04021e, 0x7f04021f,
            0x7f0403db, 0x7f040413, 0x7f040416, 0x7f04045a,
            0x7f04045b,
    };

    public static final int[] attrGroup90 = {
            0x7f0400b1, 0x7f040410, 0x7f040438,
    };

    public static final int[] attrGroup91 = {
            0x0101020d, 0x7f04016a, 0x7f04016b, 0x7f04016c,
            0x7f04016d, 0x7f040354, 0x7f0403cb, 0x7f04053f,
            0x7f040540, 0x7f040541,
    };

    /**
     * Ten ids. The first four, 0x010101b7 to 0x010101ba, also appear consecutively in attrGroup89.
     */
    public static final int[] attrGroup92 = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f04023a, 0x7f040246, 0x7f040247, 0x7f04024e,
            0x7f04024f, 0x7f040253,
    };

    public static final int[] attrGroup93 = {
            0x010101e5, 0x7f04009d, 0x7f0400b3, 0x7f0400b5,
            0x7f0400b6, 0x7f0400b7, 0x7f0403db, 0x7f040413,
            0x7f040416, 0x7f040454, 0x7f04045a, 0x7f04045b,
    };

    /**
     * Same two values in the same order as attrGroup97. Its second value is the only entry of
     * attrGroup150, so it is at index 1 here and at index 0 there.
     */
    public static final int[] attrGroup94 = {
            0x7f040091, 0x7f04051f,
    };

    public static final int[] attrGroup95 = {
            0x7f040179, 0x7f04017b, 0x7f04017c, 0x7f04017e,
    };

    public static final int[] attrGroup96 = {
            0x01010121, 0x7f040346, 0x7f040347, 0x7f040348,
            0x7f040349, 0x7f04034a,
    };

    public static final int[] attrGroup97 = {
            0x7f040091, 0x7f04051f,
    };

    /**
     * The pair 0x7f040413 and 0x7f040416 also appears, adjacent and in this order, in attrGroup24,
     * attrGroup30, attrGroup54, attrGroup89, attrGroup93, attrGroup117, attrGroup137 and
     * attrGroup156.
     */
    public static final int[] attrGroup98 = {
            0x7f040413, 0x7f040416,
    };

    /**
     * Differs from attrGroup100 only at index 0 (0x010104b6 here, 0x01010034 there). Indexes 1 and
     * 2 hold the same two values in both arrays.
     */
    public static final int[] attrGroup99 = {
            0x010104b6, 0x0101057f, 0x7f0402b7,
    };

    public static final int[] attrGroup100 = {
            0x01010034, 0x0101057f, 0x7f0402b7,
    };

    public static final int[] attrGroup101 = {
            0x7f0400de, 0x7f040256,
    };

    public static final int[] attrGroup102 = {
            0x7f04034e, 0x7f040463, 0x7f0404e9,
    };

    public static final int[] attrGroup103 = {
            0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0,
    };

    public static final int[] attrGroup104 = {
            0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194, 0x010101de, 0x010101df, 0x010101e1,
            0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
            0x0101026f, 0x7f04000f, 0x7f040023, 0x7f040025,
            0x7f040031, 0x7f040131, 0x7f04021e, 0x7f04021f,
            0x7f04037b, 0x7f04042e, 0x7f0404fd,
    };

    public static final int[] attrGroup105 = {
            0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131, 0x7f0403bc,
            0x7f04045c,
    };

    /**
     * Six consecutive ids, 0x7f040323 to 0x7f040328.
     */
    public static final int[] attrGroup106 = {
            0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326,
            0x7f040327, 0x7f040328,
    };

    public static final int[] attrGroup107 = {
            0x7f040034, 0x7f040035, 0x7f040183, 0x7f04033f,
            0x7f040341, 0x7f040396, 0x7f0403c4, 0x7f0403c5,
            0x7f0403c6, 0x7f04050d,
    };

    /**
     * Eight consecutive ids, 0x7f040335 to 0x7f04033c.
     */
    public static final int[] attrGroup108 = {
            0x7f040335, 0x7f040336, 0x7f040337, 0x7f040338,
            0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c,
    };

    public static final int[] attrGroup109 = {
            0x7f04037d, 0x7f040380,
    };

    /**
     * Twenty-five ids: nine in the 0x0101 range, then sixteen in the 0x7f04 range, so 0x7f04006e
     * is at index 9.
     */
    public static final int[] attrGroup110 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x010100af, 0x0101014f, 0x01010164, 0x010103ac,
            0x01010535, 0x7f04006e, 0x7f04006f, 0x7f040405,
            0x7f0404b6, 0x7f0404b7, 0x7f0404b8, 0x7f0404b9,
            0x7f0404ba, 0x7f0404c8, 0x7f0404c9, 0x7f0404cb,
            0x7f0404cc, 0x7f0404ce, 0x7f0404cf, 0x7f0404d0,
            0x7f0404d1,
    };

    public static final int[] attrGroup111 = {
            0x7f040038, 0x7f04015d, 0x7f040262, 0x7f040329,
            0x7f040340, 0x7f040432,
    };

    public static final int[] attrGroup112 = {
            0x7f04016e, 0x7f040263,
    };

    public static final int[] attrGroup113 = {
            0x7f04048d, 0x7f04048e, 0x7f04048f,
    };

    public static final int[] attrGroup114 = {
            0x01010155, 0x01010159, 0x010101a5, 0x7f0402ce,
            0x7f040413,
    };

    public static final int[] attrGroup115 = {
            0x7f040056, 0x7f040197, 0x7f040238, 0x7f040239,
            0x7f04023e, 0x7f04023f, 0x7f040243, 0x7f040244,
            0x7f040245, 0x7f040251, 0x7f040252, 0x7f040253,
            0x7f04025b, 0x7f04031b,
    };

    public static final int[] attrGroup116 = {
            0x7f040205, 0x7f040241, 0x7f04031c,
    };

    public static final int[] attrGroup117 = {
            0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
            0x7f040073, 0x7f04017b, 0x7f04017c, 0x7f04018e,
            0x7f040197, 0x7f040205, 0x7f040239, 0x7f04023b,
            0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240,
            0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249,
            0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f040250,
            0x7f040253, 0x7f040254, 0x7f04031b, 0x7f040413,
            0x7f040416, 0x7f04045d, 0x7f04045e, 0x7f04045f,
            0x7f040460, 0x7f0404fe,
    };

    /**
     * Thirty-six consecutive ids. 0x7f040378 minus 0x7f040355 is 0x23, which is 35, plus one gives
     * 36, which matches the nine rows of four.
     */
    public static final int[] attrGroup118 = {
            0x7f040355, 0x7f040356, 0x7f040357, 0x7f040358,
            0x7f040359, 0x7f04035a, 0x7f04035b, 0x7f04035c,
            0x7f04035d, 0x7f04035e, 0x7f04035f, 0x7f040360,
            0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364,
            0x7f040365, 0x7f040366, 0x7f040367, 0x7f040368,
            0x7f040369, 0x7f04036a, 0x7f04036b, 0x7f04036c,
            0x7f04036d, 0x7f04036e, 0x7f04036f, 0x7f040370,
            0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374,
            0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378,
    };

    public static final int[] attrGroup119 = {
            0x7f0400db, 0x7f04048c,
    };

    public static final int[] attrGroup120 = {
            0x7f040044, 0x7f040180, 0x7f040181, 0x7f040182,
            0x7f0402b6, 0x7f0402f4, 0x7f0402fb, 0x7f040345,
            0x7f040352, 0x7f040382, 0x7f0403dc, 0x7f040443,
            0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447,
            0x7f0404ff, 0x7f040500, 0x7f040501,
    };

    /**
     * Sixteen consecutive ids, 0x7f04039d to 0x7f0403ac. The difference is 0xf, which is 15, plus
     * one gives 16.
     */
    public static final int[] attrGroup121 = {
            0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0,
            0x7f0403a1, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4,
            0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8,
            0x7f0403a9, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac,
    };

    public static final int[] attrGroup122 = {
            0x7f040267, 0x7f0402a3, 0x7f0402a7, 0x7f0402a8,
            0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
            0x7f0402ad, 0x7f0402b2,
    };

    public static final int[] attrGroup123 = {
            0x01010176, 0x010102c9, 0x7f040383,
    };

    public static final int[] attrGroup124 = {
            0x7f040451,
    };

    public static final int[] attrGroup125 = {
            0x7f040520,
    };

    public static final int[] attrGroup126 = {
            0x010100dc, 0x0101031f, 0x7f04028d, 0x7f040340,
            0x7f04052b,
    };

    /**
     * Single entry 0x7f0402eb, which also sits at index 1 of attrGroup36.
     */
    public static final int[] attrGroup127 = {
            0x7f0402eb,
    };

    public static final int[] attrGroup128 = {
            0x7f040320, 0x7f040522,
    };

    public static final int[] attrGroup129 = {
            0x7f040386, 0x7f04038c,
    };

    public static final int[] attrGroup130 = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401ca,
            0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce,
            0x7f040264, 0x7f0403da, 0x7f04043e, 0x7f040449,
    };

    public static final int[] attrGroup131 = {
            0x7f040233,
    };

    public static final int[] attrGroup132 = {
            0x7f040069,
    };

    public static final int[] attrGroup133 = {
            0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f0400e0, 0x7f040128, 0x7f04016f, 0x7f040201,
            0x7f040220, 0x7f040261, 0x7f0403c7, 0x7f0403c8,
            0x7f04040a, 0x7f04040b, 0x7f040461, 0x7f04046a,
            0x7f04052c,
    };

    /**
     * Nineteen consecutive ids, 0x7f0403ee to 0x7f040400. attrGroup135 continues the run at
     * 0x7f040401.
     */
    public static final int[] attrGroup134 = {
            0x7f0403ee, 0x7f0403ef, 0x7f0403f0, 0x7f0403f1,
            0x7f0403f2, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5,
            0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9,
            0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd,
            0x7f0403fe, 0x7f0403ff, 0x7f040400,
    };

    /**
     * Four consecutive ids, 0x7f040401 to 0x7f040404, which pick up exactly where attrGroup134
     * ends.
     */
    public static final int[] attrGroup135 = {
            0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404,
    };

    public static final int[] attrGroup136 = {
            0x7f040143, 0x7f040144, 0x7f040145, 0x7f040146,
            0x7f040147, 0x7f040149, 0x7f04014a, 0x7f04014b,
            0x7f04014c, 0x7f04014d,
    };

    public static final int[] attrGroup137 = {
            0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b,
            0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f040413,
            0x7f040416, 0x7f04045a, 0x7f04045b,
    };

    /**
     * Twenty consecutive ids, 0x7f040418 to 0x7f04042b. The difference is 0x13, which is 19, plus
     * one gives 20.
     */
    public static final int[] attrGroup138 = {
            0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b,
            0x7f04041c, 0x7f04041d, 0x7f04041e, 0x7f04041f,
            0x7f040420, 0x7f040421, 0x7f040422, 0x7f040423,
            0x7f040424, 0x7f040425, 0x7f040426, 0x7f040427,
            0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b,
    };

    public static final int[] attrGroup139 = {
            0x7f04008e, 0x7f040112, 0x7f040406,
    };

    /**
     * Thirty ids, one more than attrGroup62. 0x7f040028 and 0x7f04002a take the place of that
     * array's 0x7f040029, and the remaining 28 values match it in order.
     */
    public static final int[] attrGroup140 = {
            0x7f040028, 0x7f04002a, 0x7f04004e, 0x7f0401c7,
            0x7f0401c8, 0x7f0401c9, 0x7f040385, 0x7f0403ae,
            0x7f0403af, 0x7f0403bd, 0x7f0403bf, 0x7f0403c0,
            0x7f0403c1, 0x7f0403d8, 0x7f0403d9, 0x7f0403de,
            0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2,
            0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7,
            0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb,
            0x7f0403ec, 0x7f040525,
    };

    public static final int[] attrGroup141 = {
            0x0101000e, 0x01010024, 0x01010146, 0x010102de,
            0x010102df, 0x7f040203, 0x7f040204, 0x7f040259,
            0x7f04025a, 0x7f0404d5, 0x7f0404d6, 0x7f0404d7,
            0x7f0404d8, 0x7f0404d9, 0x7f0404dd, 0x7f0404de,
            0x7f0404df, 0x7f0404e3, 0x7f040503, 0x7f040504,
            0x7f040505, 0x7f040507,
    };

    /**
     * Three consecutive ids, 0x7f04043b to 0x7f04043d.
     */
    public static final int[] attrGroup142 = {
            0x7f04043b, 0x7f04043c, 0x7f04043d,
    };

    public static final int[] attrGroup143 = {
            0x0101011f, 0x7f040024, 0x7f040036, 0x7f040053,
            0x7f040056, 0x7f040057, 0x7f040197, 0x7f0402f5,
    };

    public static final int[] attrGroup144 = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f0403b7,
    };

    /**
     * Ends with 0x7f04012f, which opens attrGroup162.
     */
    public static final int[] attrGroup145 = {
            0x010100d0, 0x7f04012f,
    };

    /**
     * Identical in content and order to attrGroup8, but a separate array object.
     */
    public static final int[] attrGroup146 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d,
    };

    /**
     * Single entry 0x01010199, which is shared with attrGroup9 and attrGroup10.
     */
    public static final int[] attrGroup147 = {
            0x01010199,
    };

    public static final int[] attrGroup148 = {
            0x7f040170,
    };

    public static final int[] attrGroup149 = {
            0x01010124, 0x01010125, 0x01010142, 0x7f040433,
            0x7f040442, 0x7f04046c, 0x7f04046d, 0x7f04046f,
            0x7f0404da, 0x7f0404db, 0x7f0404dc, 0x7f040502,
            0x7f040509, 0x7f04050a,
    };

    public static final int[] attrGroup150 = {
            0x7f04051f,
    };

    public static final int[] attrGroup151 = {
            0x01010002, 0x010100f2, 0x0101014f,
    };

    /**
     * Twenty-six ids. The unbroken run 0x7f040470 to 0x7f040485 gives 22 values, and 0x7f040487,
     * 0x7f040489, 0x7f04048a and 0x7f04048b add 4 more. 0x7f040486 and 0x7f040488 are not
     * included.
     */
    public static final int[] attrGroup152 = {
            0x7f040470, 0x7f040471, 0x7f040472, 0x7f040473,
            0x7f040474, 0x7f040475, 0x7f040476, 0x7f040477,
            0x7f040478, 0x7f040479, 0x7f04047a, 0x7f04047b,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f,
            0x7f040480, 0x7f040481, 0x7f040482, 0x7f040483,
            0x7f040484, 0x7f040485, 0x7f040487, 0x7f040489,
            0x7f04048a, 0x7f04048b,
    };

    /**
     * Sixteen ids. The four 0x7f04 values at indexes 12 to 15 are the same four that end
     * attrGroup18.
     */
    public static final int[] attrGroup153 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x010103ac, 0x01010585,
            0x7f0401ee, 0x7f0401f8, 0x7f040490, 0x7f0404c7,
    };

    public static final int[] attrGroup154 = {
            0x01010095, 0x01010096, 0x01010097, 0x0101014f,
            0x01010161, 0x01010162, 0x01010163, 0x01010164,
            0x010103ac, 0x7f04006e, 0x7f04006f, 0x7f0404be,
            0x7f0404c8, 0x7f0404c9,
    };

    public static final int[] attrGroup155 = {
            0x7f0404c2,
    };

    /**
     * Has 69 ids: five in the 0x0101 range, then sixty-four in the 0x7f04 range. 0x7f040079 to
     * 0x7f040083 form an unbroken run starting at index 5.
     */
    public static final int[] attrGroup156 = {
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
            0x01010150, 0x7f040079, 0x7f04007a, 0x7f04007b,
            0x7f04007c, 0x7f04007d, 0x7f04007e, 0x7f04007f,
            0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083,
            0x7f04014e, 0x7f04014f, 0x7f040150, 0x7f040151,
            0x7f040152, 0x7f040153, 0x7f04019d, 0x7f04019e,
            0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2,
            0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa,
            0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401b0,
            0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a,
            0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212,
            0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394,
            0x7f040395, 0x7f0403b0, 0x7f0403b1, 0x7f0403b2,
            0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f040413,
            0x7f040416, 0x7f04044b, 0x7f04044c, 0x7f04044d,
            0x7f04044e, 0x7f04044f, 0x7f040467, 0x7f040468,
            0x7f040469,
    };

    public static final int[] attrGroup157 = {
            0x01010034, 0x7f0401a4, 0x7f0401a5,
    };

    /**
     * Thirty ids. 0x7f040132 to 0x7f040137 appear here in the same consecutive run as in
     * attrGroup1.
     */
    public static final int[] attrGroup158 = {
            0x010100af, 0x01010140, 0x7f04008b, 0x7f0400e8,
            0x7f0400e9, 0x7f040132, 0x7f040133, 0x7f040134,
            0x7f040135, 0x7f040136, 0x7f040137, 0x7f0402ca,
            0x7f0402cb, 0x7f0402f6, 0x7f04031b, 0x7f04034c,
            0x7f04034d, 0x7f0403b7, 0x7f040462, 0x7f040464,
            0x7f040465, 0x7f0404e8, 0x7f0404ec, 0x7f0404ed,
            0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1,
            0x7f0404f3, 0x7f0404f4,
    };

    public static final int[] attrGroup159 = {
            0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
            0x0101013f, 0x01010140, 0x0101014f, 0x7f040056,
    };

    /**
     * Twelve ids. 0x01010320 to 0x01010328 are consecutive, giving nine values, and 0x010103fa,
     * 0x01010440 and 0x7f04050b follow them.
     */
    public static final int[] attrGroup160 = {
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f04050b,
    };

    public static final int[] attrGroup161 = {
            0x010100d0, 0x7f04004b, 0x7f04012b, 0x7f04012c,
            0x7f040192, 0x7f040263, 0x7f04033d, 0x7f040396,
            0x7f04044a, 0x7f04050c, 0x7f04050e,
    };

    /**
     * Starts with the same value that ends attrGroup145. The remaining four values, 0x7f0403d4 to
     * 0x7f0403d7, are consecutive.
     */
    public static final int[] attrGroup162 = {
            0x7f04012f, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6,
            0x7f0403d7,
    };

    public static final int[] attrGroup163 = {
            0x01010000, 0x010100da, 0x7f040388, 0x7f04038b,
            0x7f0404d2,
    };

    public static final int[] attrGroup164 = {
            0x010100d4, 0x7f040056, 0x7f040057,
    };

    /**
     * Single entry 0x010100c4, which also opens several of the larger arrays, such as attrGroup41.
     */
    public static final int[] attrGroup165 = {
            0x010100c4,
    };

    public static final int[] attrGroup166 = {
            0x010100d0, 0x010100f2, 0x010100f3,
    };

    public static final int[] attrGroup167 = {
            0x010100d0, 0x7f040000, 0x7f040001, 0x7f0400da,
            0x7f040192, 0x7f040221, 0x7f040222, 0x7f04033d,
            0x7f040342, 0x7f040381, 0x7f040396, 0x7f040412,
            0x7f04050c, 0x7f04051d, 0x7f040527,
    };

    /**
     * Seventeen ids, all in the 0x7f04 range. The run 0x7f040039 to 0x7f04003c is followed by
     * 0x7f04003e to 0x7f040040, with 0x7f04003d absent.
     */
    public static final int[] attrGroup168 = {
            0x7f040039, 0x7f04003a, 0x7f04003b, 0x7f04003c,
            0x7f04003e, 0x7f04003f, 0x7f040040, 0x7f040074,
            0x7f040075, 0x7f04015e, 0x7f0401a3, 0x7f040450,
            0x7f04046b, 0x7f0404ca, 0x7f0404e4, 0x7f0404e5,
            0x7f040534,
    };

    /**
     * Together with attrGroup170 and attrGroup171, this array covers every id from 0x7f04011c to
     * 0x7f040127 exactly once: these 6, plus 4 and 2 in those arrays, make the 12 values of that
     * span. No value appears in two of the three.
     */
    public static final int[] attrGroup169 = {
            0x7f04011c, 0x7f04011e, 0x7f04011f, 0x7f040123,
            0x7f040124, 0x7f040126,
    };

    /**
     * Takes 0x7f04011d, 0x7f040121, 0x7f040122 and 0x7f040127 from the span split with
     * attrGroup169 and attrGroup171.
     */
    public static final int[] attrGroup170 = {
            0x7f04011d, 0x7f040121, 0x7f040122, 0x7f040127,
    };

    /**
     * Holds 0x7f040120 and 0x7f040125, the two values of that span not in attrGroup169 or
     * attrGroup170.
     */
    public static final int[] attrGroup171 = {
            0x7f040120, 0x7f040125,
    };

    /**
     * Single entry 0x7f04012a, which also appears inside attrGroup42.
     */
    public static final int[] attrGroup172 = {
            0x7f04012a,
    };
}
