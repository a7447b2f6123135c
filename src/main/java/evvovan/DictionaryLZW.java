/*
 * Holds the LZW code table as strings indexed by code, with slots 1 to 138 filled with fixed
 * single characters before any compression starts. Callers grow it with addEntry, find a phrase's
 * code with findEntry, find a code's text with returnEntry, and read the public end field for the
 * highest code in use. Entries are never removed, so a caller that needs a fresh table builds a
 * new instance.
 */
package evvovan;

public class DictionaryLZW {

    /**
     * Has 1024 slots and addEntry sets no limit of its own, so adding past index 1023 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] entry;
    /**
     * Highest filled code; every lookup treats slots above it as absent.
     */
    public int end = 0;

    // Konstruktor //
    public DictionaryLZW() {
        entry = new String[1024];
        daftarEntryStatis();

        // looking at field [138], it is the end of static dictionary set
        end = 138;
    }

    // pengaksesan entri dictionary //
    public void addEntry(String word) throws Exception {
        // Incrementing before storing gives the first added phrase code 139 and leaves end naming
        // the newest entry.
        end++;
        entry[end] = new String(word);

    }

    // mengembalikan indeks terakhir yang cocok, -1 jika tidak ada
    public int findEntry(String word)
    {
        int i = 1;
        int j = -1;
        // There is no early exit, so the scan keeps the last match and a string stored twice
        // resolves to the higher code. An absent word leaves j at -1.
        for (i = 1; i <= end; i++) {
            if (entry[i].equals(word)) {
                j = i;
            }
        }

        return j;
    }

    public boolean findIndex(int index) {
        boolean founded = false;
        // Any index up to end counts as present, including 0 and negative values. The LZW decoder
        // uses a false result to spot a code it has not built yet.
        if (index <= end) {
            founded = true;
        }
        return founded;
    }

    public String returnEntry(int code) {
        // A code past end gives an empty string, while code 0 gives null because slot 0 is never
        // assigned.
        if (code > end) {
            return "";
        } else {
            return entry[code];
        }
    }

    /**
     * The index order must match TabelHuff, because the Huffman stage encodes each LZW code by
     * this same index. Slot 27 holds the same ESC character that LZW writes before codes above
     * 138.
     */
    public void daftarEntryStatis() {
        entry[1] = " ";
        entry[2] = "a";
        entry[3] = "n";
        entry[4] = "k";
        entry[5] = "g";
        entry[6] = "m";
        entry[7] = "i";
        entry[8] = "t";
        entry[9] = "u";
        entry[10] = "s";
        entry[11] = ".";
        entry[12] = "e";
        entry[13] = "d";
        entry[14] = "r";
        entry[15] = "p";
        entry[16] = "l";
        entry[17] = "b";
        entry[18] = "h";
        entry[19] = "y";
        entry[20] = "o";
        entry[21] = "?";
        entry[22] = ",";
        entry[23] = "j";
        entry[24] = "q";
        entry[25] = "c";
        entry[26] = "2";
        entry[27] = "\u001b"; // penanda untuk indeks di atas 138, pake ESC key (desimal 27)
        entry[28] = "A";
        entry[29] = "w";
        entry[30] = "B";
        entry[31] = "M";
        entry[32] = "D";
        entry[33] = "L";
        entry[34] = "K";
        entry[35] = "Y";
        entry[36] = "S";
        entry[37] = "T";
        entry[38] = "N";
        entry[39] = "P";
        entry[40] = "G";
        entry[41] = "I";
        entry[42] = "1";
        entry[43] = "f";
        entry[44] = "0";
        entry[45] = "5";
        entry[46] = "O";
        entry[47] = "H";
        entry[48] = "!";
        entry[49] = "3";
        entry[50] = "v";
        entry[51] = "U";
        entry[52] = "C";
        entry[53] = "J";
        entry[54] = "4";
        entry[55] = "R";
        entry[56] = "-";
        entry[57] = "z";
        entry[58] = "W";
        entry[59] = "x";
        entry[60] = "E";
        entry[61] = ")";
        entry[62] = "9";
        entry[63] = "'";
        entry[64] = "/";
        entry[65] = ":";
        entry[66] = "8";
        entry[67] = "6";
        entry[68] = "(";
        entry[69] = "7";
        entry[70] = "+";
        entry[71] = ";";
        entry[72] = "F";
        entry[73] = "*";
        entry[74] = "#";
        entry[75] = "=";
        entry[76] = "Q";
        entry[77] = ">";
        entry[78] = "à";
        entry[79] = "_";
        entry[80] = "ò";
        entry[81] = "@";
        entry[82] = "£";
        entry[83] = "$";
        entry[84] = "¥";
        entry[85] = "è";
        entry[86] = "é";
        entry[87] = "ù";
        entry[88] = "ì";
        entry[89] = "ç";
        entry[90] = "\n";
        entry[91] = "Ø";
        entry[92] = "ø";
        entry[93] = "13";
        entry[94] = "Å";
        entry[95] = "å";
        entry[96] = "Δ";
        entry[97] = "Φ";
        entry[98] = "Γ";
        entry[99] = "Λ";
        entry[100] = "Ω";
        entry[101] = "Π";
        entry[102] = "Ψ";
        entry[103] = "Σ";
        entry[104] = "Θ";
        entry[105] = "Ξ";
        entry[106] = "\f";
        entry[107] = "^";
        entry[108] = "{";
        entry[109] = "}";
        entry[110] = "\\";
        entry[111] = "[";
        entry[112] = "~";
        entry[113] = "]";
        entry[114] = "|";
        entry[115] = "€";
        entry[116] = "Æ";
        entry[117] = "æ";
        entry[118] = "ß";
        entry[119] = "É";
        entry[120] = "\"";
        entry[121] = "¤";
        entry[122] = "%";
        entry[123] = "&";
        entry[124] = "<";
        entry[125] = "¡";
        entry[126] = "V";
        entry[127] = "X";
        entry[128] = "Z";
        entry[129] = "Ä";
        entry[130] = "Ö";
        entry[131] = "Ñ";
        entry[132] = "Ü";
        entry[133] = "§";
        entry[134] = "¿";
        entry[135] = "ä";
        entry[136] = "ö";
        entry[137] = "ñ";
        entry[138] = "ü";
    }

}
