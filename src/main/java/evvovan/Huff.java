/*
 * Packs the LZW output into a bit stream and back, giving each character value its TabelHuff bit
 * code. An ESC pair is written as a 0 bit plus eight raw bits. kompres packs the bits sixteen to a
 * char, and dekompres unpacks them and reads bit by bit, rebuilding the same ESC pairs for the LZW
 * decoder.
 */
package evvovan;

public class Huff {

    private TabelHuff tHuff;
    private StrProcessor sP;
    private String strTerkomp;
    private String strTerdekomp;
    private String binaryString;

    public Huff() {
        tHuff = new TabelHuff();
        sP = new StrProcessor();

        strTerkomp = "";
        strTerdekomp = "";

        binaryString = "";
    }

    public String kompres(String strToKomp) {
        binaryString = "";
        strTerkomp = "";

        int indeks = 0;

        while (indeks < strToKomp.length()) {
            char c = strToKomp.charAt(indeks);
            int cInt = c;

            // An ESC always pairs with the next char, an LZW code minus 138 that fits in eight
            // bits. An ESC as the last char throws StringIndexOutOfBoundsException.
            if (cInt == 27) {
                c = strToKomp.charAt(indeks + 1);
                binaryString += "0" + sP.toBinaryString8Bit(c + "");
                indeks++;
            } else {
                binaryString += tHuff.returnEntry(cInt);
            }
            indeks++;
        }

        // Zeros pad the bit string to a multiple of 16, so up to 15 trailing zero bits reach
        // dekompres.
        strTerkomp = sP.toString16Bit(binaryString);

        return strTerkomp;
    }

    public String dekompres(String strToDekomp) {
        strTerdekomp = "";
        if (strToDekomp.length() != 0) {
            binaryString = sP.toBinaryString16Bit(strToDekomp);

            int indeks = 0;
            char cAsli;

            String subStr = "";
            String sAsli = "";

            String s = "";
            // prefix holds the first bit of the symbol being read: 0 means eight raw bits follow,
            // and 1 means a table code whose bits build up in s.
            String prefix = binaryString.charAt(0) + "";

            if (prefix.equals("1")) {
                s = binaryString.charAt(0) + "";
            }
            indeks = 1;
            while (indeks < binaryString.length()) {
                char c = binaryString.charAt(indeks);
                if (prefix.equals("0")) // kalau 0, diikuti karakter mentah 8 bit
                {
                    if (indeks + 8 <= binaryString.length()) {
                        subStr = binaryString.substring(indeks, indeks + 8);
                        // An all-zero byte is skipped as padding, since LZW escapes only codes
                        // above 138 and so the byte is at least 1.
                        if (!subStr.equals("00000000")) {
                            cAsli = (char) Integer.parseInt(subStr, 2);
                            indeks += 8;
                            if (indeks + 1 < binaryString.length()) {
                                prefix = binaryString.charAt(indeks) + "";
                                if (prefix.equals("1")) {
                                    s = binaryString.charAt(indeks) + "";
                                } else {
                                    s = "";
                                }
                            }
                            sAsli += "\u001b" + cAsli + "";
                        } else {
                            indeks += 8;
                        }
                    }
                } else {
                    // The first accumulated bit string that equals any table code ends the symbol.
                    // For example, bits 1,0,0 grow s from "1" to "10" to "100", which matches code
                    // 1, the space.
                    if (tHuff.findEntry(s + c + "") != -1) {
                        cAsli = (char) tHuff.findEntry(s + c);
                        sAsli += cAsli + "";
                        if (indeks + 1 < binaryString.length()) {
                            // The next symbol's first bit is read here as prefix, so indeks moves
                            // once more below to step past it.
                            prefix = binaryString.charAt(indeks + 1) + "";
                            if (prefix.equals("1")) {
                                s = binaryString.charAt(indeks + 1) + "";
                            } else {
                                s = "";
                            }
                        }
                        indeks++;
                    } else {
                        s += c + "";
                    }
                }
                indeks++;
            }
            strTerdekomp = sAsli;
        }
        return strTerdekomp;
    }

}
