/*
 * Compresses text with LZW over a table that starts from DictionaryLZW's 138 fixed entries. Each
 * code is written as one char, or for codes above 138 as ESC plus the code minus 138. Both
 * directions rebuild the table on every call and start again from the fixed entries once its
 * highest code reaches 393, which keeps every escaped offset between 1 and 255.
 */
package evvovan;

public class LZW {

    private DictionaryLZW dict;

    public LZW() {
        dict = new DictionaryLZW();
    }

    public String kompres(String strToKomp) throws Exception {
        dict = new DictionaryLZW(); // setiap kompresi mulai dari entri statis
        String strTerkompresi = "";
        String strToReplace = "";

        int indxDitemukan = -1;

        if (strToKomp.length() != 0) {
            String word = new String(strToKomp.charAt(0) + "");

            for (int i = 1; i < strToKomp.length(); i++) {
                char kar = strToKomp.charAt(i);

                // This can only be true at the start of the iteration right after an entry was
                // added, when word is the single char at i-1, so resetting word loses nothing. i--
                // retries the same char against the fresh table.
                if (dict.end == 393) // dictionary penuh, mulai ulang dari entri statis
                {
                    dict = new DictionaryLZW();
                    indxDitemukan = -1;
                    word = new String(strToKomp.charAt(i - 1) + "");

                    i--;
                } else if (dict.findEntry(word + kar + "") != -1) {
                    word += kar;
                } else {
                    indxDitemukan = dict.findEntry(word);

                    if (dict.findEntry(word) > 138) {
                        // For example, code 150 is written as ESC followed by the char with value
                        // 12.
                        strToReplace = "\u001B" + (char) (indxDitemukan - 138); // </>, karena entri dictionary sudah
                                                                                // lewat 138
                    } else // entri dictionary masih dalam entri statis
                    {
                        strToReplace = (char) indxDitemukan + "";

                    }
                    strTerkompresi += strToReplace;

                    // Every emitted code except the last adds one phrase: the emitted word plus
                    // the char that broke the match.
                    dict.addEntry(word + kar + ""); // menambah entri di dictionary dengan format <word> <kar>
                    word = new String(kar + "");
                }
            }
            // Emits the phrase still pending when the input ends.
            indxDitemukan = dict.findEntry(word);

            if (dict.findEntry(word) > 138) {
                strToReplace = "\u001B" + (char) (indxDitemukan - 138); // </>, karena entri dictionary sudah lewat 138
            } else {
                strToReplace = (char) indxDitemukan + "";
            }
            strTerkompresi += strToReplace;

        }
        return strTerkompresi;
    }

    public String dekompres(String strToDekomp) throws Exception {
        dict = new DictionaryLZW(); // setiap dekompresi mulai dari entri statis
        String strTerdekomp = "";

        if (strToDekomp.length() != 0) {
            char[] c = strToDekomp.toCharArray();

            int pC;
            int cW;

            String pS;

            pC = c[0]; // ada potensi fatal disini
            pS = dict.returnEntry(pC);
            strTerdekomp = pS; // str terdekomp diisi entri kode pertama
            String cS = dict.entry[pC];

            for (int i = 1; i < strToDekomp.length(); i++) {

                if (dict.end == 393) {
                    dict = new DictionaryLZW();

                    i--;
                } else {
                    cW = c[i];
                    pS = dict.returnEntry(pC);
                    // An ESC also consumes the next char, and the code is rebuilt as 138 plus that
                    // char's value. An ESC as the last char throws.
                    if (cW == 27) {
                        cW = 138 + c[i + 1];
                        i++;
                    }
                    // A code not yet in the table can only be the one being built now, so its text
                    // is the previous phrase plus that phrase's first char.
                    if (dict.findIndex(cW) == true) {
                        dict.addEntry(pS + dict.returnEntry(cW).charAt(0));
                        strTerdekomp += dict.returnEntry(cW);
                    } else {
                        dict.addEntry(pS + pS.charAt(0));
                        strTerdekomp += pS + pS.charAt(0);
                    }
                    pC = cW;
                }
            }
        }

        return strTerdekomp;
    }
}
