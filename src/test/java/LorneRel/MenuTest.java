package LorneRel;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class MenuTest extends Ponsel {

    @Test
    public void mulaiDenganSplashLaluMenu() {
        List menu = app.getListMenu();
        String[] isi = new String[menu.size()];
        for (int i = 0; i < isi.length; i++) {
            isi[i] = menu.getString(i);
        }
        assertEquals(java.util.Arrays.asList("Tulis Baru", "Pesan Masuk", "Kotak  Keluar", "Petunjuk", "Tentang", "Ajak Teman"),
                java.util.Arrays.asList(isi));
    }
}
