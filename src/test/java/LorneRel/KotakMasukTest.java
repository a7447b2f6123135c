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
        app.commandAction(app.getCmdKembali(), app.getFormKosong());
        tungguLayar(app.getListMenu());

        terima("+5550000", "halo");
        terima("+5551111", "pesan kedua yang panjang");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        assertEquals("Kotak Masuk (2)", daftar.getTitle());
        assertEquals("+5551111 pesan kedua...", daftar.getString(0));
        assertEquals("+5550000 halo", daftar.getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        assertEquals("+5550000", app.getStrItmDari().getLabel());
        assertEquals("\nhalo", app.getStrItmTextMasuk().getText());
        assertEquals("\nDiterima : " + app.recPM.getDateMasuk(app.recPM.getRecordEnumeration().nextRecordId()),
                app.getStrItmDateDiterima().getText());
        assertEquals("Pesan Masuk (1)", app.getListMenu().getString(1));
        assertEquals("+5550000 halo", daftar.getString(0));
    }

    @Test
    public void balasDariDaftarDanPesan() throws Exception {
        terima("+5550000", "halo");
        terima("+5551111", "apa kabar");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        app.getTBTulisPesan().setString("draf lama");
        pilih(daftar, 0, app.getCmdBalas());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("", app.getTBTulisPesan().getString());
        assertEquals("+5551111", app.getTFNoTujuan().getString());

        app.commandAction(app.getCmdBatal(), app.getTBTulisPesan());
        menu(1);
        tungguLayar(daftar);
        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        app.commandAction(app.getCmdBalas(), app.getFormPesanMasuk());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("", app.getTBTulisPesan().getString());
        assertEquals("+5550000", app.getTFNoTujuan().getString());
    }

    @Test
    public void hapusYangDipilih() throws Exception {
        terima("+5550000", "satu");
        terima("+5550000", "dua");
        terima("+5550000", "tiga");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        pilih(daftar, 1, app.getCmdHapus());
        assertEquals("Kotak Masuk (2)", daftar.getTitle());
        assertEquals("+5550000 tiga", daftar.getString(0));
        assertEquals("+5550000 satu", daftar.getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        app.commandAction(app.getCmdHapus(), app.getFormPesanMasuk());
        tungguLayar(daftar);
        assertEquals("Kotak Masuk (1)", daftar.getTitle());
        assertEquals("+5550000 tiga", daftar.getString(0));

        pilih(daftar, 0, app.getCmdHapus());
        tungguLayar(app.getFormKosong());
        assertEquals("Kotak Masuk", app.getFormKosong().getTitle());
        assertEquals(0, app.recPM.getJmlRecord());
    }
}
