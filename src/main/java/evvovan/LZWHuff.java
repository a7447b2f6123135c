/*
 * Chains the two stages: compression runs LZW then Huff, and decompression runs Huff then LZW. The
 * ratio getters read the strings kept from the last kompres, so kompres must run before them.
 */
package evvovan;

public class LZWHuff {
    private LZW lzw;
    private Huff huff;

    private String strAsli;
    private String strTerkomp;
    private String strTerdekomp;

    public LZWHuff() {
        lzw = new LZW();
        huff = new Huff();

        strTerkomp = "";
        strTerdekomp = "";
    }

    public void kompres(String strToKomp) throws Exception {
        strAsli = strToKomp;
        strTerkomp = huff.kompres(lzw.kompres(strToKomp));

    }

    public void dekompres(String strToDekomp) throws Exception {
        strTerdekomp = lzw.dekompres(huff.dekompres(strToDekomp));

    }

    public String getStrTerkomp() {
        return strTerkomp;
    }

    public String getStrTerdekomp() {
        return strTerdekomp;
    }

    public int getRasioKomp() {
        int sizeKarAsli = 0;
        int sizeKarKomp = 0;
        int rasioKomp = 0;

        // Counts original chars at 7 bits and packed chars at 16. For example, 70 chars (490 bits)
        // packed into 20 chars (320 bits) give 32000 / 490 = 65. An empty original makes the
        // divisor 0 and throws ArithmeticException.
        sizeKarAsli = (strAsli.length() * 7);
        sizeKarKomp = (strTerkomp.length() * 16);

        rasioKomp = sizeKarKomp * 100 / (sizeKarAsli);

        return rasioKomp;
    }

    public int getPenghematan() {
        int penghematan = 0;
        int rasioKomp = getRasioKomp();
        penghematan = 100 - rasioKomp;

        return penghematan;
    }

    public int getJmlKarLebih() {
        int jmlKarLebih = 0;
        int sizeKarAsli = 0;
        int sizeKarKomp = 0;

        sizeKarAsli = (strAsli.length() * 7);
        sizeKarKomp = (strTerkomp.length() * 16);
        // With the same numbers, (490 - 320) / 7 = 24. The result is negative when the packed form
        // is larger.
        jmlKarLebih = (sizeKarAsli - sizeKarKomp) / 7;

        return jmlKarLebih;
    }
}
