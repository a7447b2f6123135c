/*
 * Checks LZWHuff by compressing with one instance and decompressing with another. The texts are a
 * short sentence, a long seeded word mix that passes the dictionary reset, and the dictionary's
 * own entries. It also checks that one instance can be reused in both directions, and that the
 * reported ratio, savings and extra-char figures follow from the lengths.
 */
package evvovan;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

public class LZWHuffTest {

    private static String bolakBalik(String teks) throws Exception {
        // Separate instances are used so the round trip cannot lean on state left over from
        // compressing.
        LZWHuff pengirim = new LZWHuff();
        pengirim.kompres(teks);
        LZWHuff penerima = new LZWHuff();
        penerima.dekompres(pengirim.getStrTerkomp());
        return penerima.getStrTerdekomp();
    }

    @Test
    public void kompresLaluDekompresMengembalikanTeks() throws Exception {
        assertEquals("halo apa kabar?", bolakBalik("halo apa kabar?"));

        // 621 chars give 343 LZW codes, past the dictionary reset at 393 entries; the last code is
        // an escaped one that ends exactly on the last bit.
        String[] kata = "aku kamu dia kita mereka pergi ke pasar membeli sayur buah ikan daging telur beras minyak gula kopi teh susu roti kue nasi goreng mie ayam bakso sate soto rendang".split(" ");
        // The fixed seed gives the same text on every run, which keeps the counts in the comment
        // above true.
        Random acak = new Random(7);
        StringBuffer panjang = new StringBuffer();
        while (panjang.length() < 621) {
            panjang.append(kata[acak.nextInt(kata.length)]).append(' ');
        }
        String teks = panjang.substring(0, 621);
        assertEquals(teks, bolakBalik(teks));

        DictionaryLZW dict = new DictionaryLZW();
        StringBuffer simbol = new StringBuffer();
        // Joins dictionary entries 1 to 138, leaving out 27, and round-trips the result.
        for (int i = 1; i <= 138; i++) {
            if (i != 27) {
                simbol.append(dict.entry[i]);
            }
        }
        assertEquals(simbol.toString(), bolakBalik(simbol.toString()));

        LZWHuff sama = new LZWHuff();
        sama.kompres("mereka pergi ke pasar membeli sayur");
        LZWHuff lain = new LZWHuff();
        lain.kompres("halo apa kabar halo apa kabar");
        // Decompressing another instance's output after an unrelated compress must still work. A
        // later compress must also match a fresh instance, so no state from earlier calls may
        // carry over.
        sama.dekompres(lain.getStrTerkomp());
        assertEquals("halo apa kabar halo apa kabar", sama.getStrTerdekomp());
        sama.kompres("halo apa kabar halo apa kabar");
        assertEquals(lain.getStrTerkomp(), sama.getStrTerkomp());
    }

    @Test
    public void rasioPenghematanDanKarakterLebih() throws Exception {
        LZWHuff lzwHuff = new LZWHuff();
        String teks = "besok pagi kita berangkat ke bandung naik kereta";
        lzwHuff.kompres(teks);
        // The original text counts 7 bits a char and the output 16 bits a char. For this 48-char
        // text bitAsli is 336. If the output were 10 chars, bitKomp would be 160, the ratio 16000
        // / 336 = 47, the savings 53 and the extra chars 176 / 7 = 25.
        int bitAsli = teks.length() * 7;
        int bitKomp = lzwHuff.getStrTerkomp().length() * 16;
        assertEquals(bitKomp * 100 / bitAsli, lzwHuff.getRasioKomp());
        assertEquals(100 - bitKomp * 100 / bitAsli, lzwHuff.getPenghematan());
        assertEquals((bitAsli - bitKomp) / 7, lzwHuff.getJmlKarLebih());
    }
}
