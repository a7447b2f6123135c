package LorneRel;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class KotakMasukTest extends Ponsel {

    @Test
    public void kosongLaluDaftarDanBuka() throws Exception {
        menu(1);
        tungguLayar(app.getFormKosong());
        assertEquals("Kotak Masuk", app.getFormKosong().getTitle());

        terima("+5550000", "halo");
        terima("+5551111", "pesan kedua yang panjang");
        List daftar = app.getListPesanMasuk();
        assertEquals("Kotak Masuk (2)", daftar.getTitle());
        assertEquals("+5551111 pesan kedua...", daftar.getString(0));
        assertEquals("+5550000 halo", daftar.getString(1));
        assertEquals("Pesan Masuk (2)", app.getListMenu().getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        assertEquals("+5550000", app.getStrItmDari().getLabel());
        assertEquals("\nhalo", app.getStrItmTextMasuk().getText());
        System.err.println(app.getStrItmDateDiterima().getText());
        assertEquals("Pesan Masuk (1)", app.getListMenu().getString(1));
        System.err.println(daftar.getString(0) + " | " + daftar.getString(1) + " sel=" + daftar.getSelectedIndex());

        app.commandAction(app.getCmdBalas(), app.getFormPesanMasuk());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("+5550000", app.getTFNoTujuan().getString());
    }
}
