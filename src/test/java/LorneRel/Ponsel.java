package LorneRel;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.netbeans.microedition.lcdui.SplashScreen;

import evvovan.LZWHuff;

/**
 * Starts LorneRel_2 in MicroEmulator as the phone does (headless, record stores in memory) and
 * drives its screens through their own commands.
 */
abstract class Ponsel {
    protected LorneRel_2 app;
    /** What the SMS stand-in printed since the test began. */
    protected final ByteArrayOutputStream keluaran = new ByteArrayOutputStream();
    /**
     * Kept so matikan can restore it.
     */
    private final PrintStream out = System.out;

    @Before
    public void nyalakan() throws Exception {
        System.setOut(new PrintStream(keluaran, true));
        // --rms memory keeps the record stores out of files. The system class loader loads the
        // MIDlet from the same classes the tests use, which the cast below needs.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "LorneRel.LorneRel_2"});
        app = (LorneRel_2) MIDletBridge.getCurrentMIDlet();
        tunggu("splash", () -> layar() instanceof SplashScreen);
        tungguLayar(app.getListMenu());
        // made here, before the sender's and receiver's threads and this one can each make their own
        app.getAlert();
    }

    @After
    public void matikan() {
        System.setOut(out);
        // Replays the captured output so that each test's SMS lines still show in the test log.
        out.print(keluaran);
    }

    Displayable layar() {
        return app.getDisplay().getCurrent();
    }

    void tunggu(String apa, BooleanSupplier syarat) throws InterruptedException {
        // Polls every 10 ms for up to 5 s. On failure the message names the screen on show and its
        // title, to help tell what the app did instead.
        long batas = System.currentTimeMillis() + 5000;
        while (!syarat.getAsBoolean()) {
            if (System.currentTimeMillis() > batas) {
                fail("menunggu " + apa + ", tampil " + layar() + " " + (layar() == null ? "" : layar().getTitle()));
            }
            Thread.sleep(10);
        }
    }

    void tungguLayar(Displayable d) throws InterruptedException {
        tunggu("layar " + d.getTitle(), () -> layar() == d);
    }

    /**
     * Waits until the shared alert's text starts with awal, then for the screen that follows it. A
     * sender's or receiver's alert may be shown only for an instant, when a screen switch queued
     * before it lands after it.
     */
    void tungguAlert(String awal, Displayable lalu) throws InterruptedException {
        // String.valueOf turns a null alert text into "null" instead of throwing before any text
        // is set.
        tunggu("alert " + awal, () -> String.valueOf(app.getAlert().getString()).startsWith(awal));
        // the thread that set the text shows the alert right after
        Thread.sleep(100);
        tungguLayar(lalu);
    }

    void pilih(List list, int baris, Command cmd) {
        // Selects the row and fires the command directly, as a key press on the list would.
        list.setSelectedIndex(baris, true);
        app.commandAction(cmd, list);
    }

    void menu(int baris) {
        // Menu rows: 0 write, 1 inbox, 2 outbox, 3 help, 4 about, 5 invite.
        pilih(app.getListMenu(), baris, app.getCmdPilih());
    }

    /** Writes teks in Tulis Baru and goes on to the "Kirim Pesan" form. */
    void tulis(String teks) throws InterruptedException {
        menu(0);
        tungguLayar(app.getTBTulisPesan());
        app.getTBTulisPesan().setString(teks);
        app.commandAction(app.getCmdLanjut(), app.getTBTulisPesan());
        tungguLayar(app.getFormKirimPesan());
    }

    /** Sends teks from the write box to nomor and waits for the menu after the alert. */
    void kirim(String nomor, String teks) throws InterruptedException {
        tulis(teks);
        app.getTFNoTujuan().setString(nomor);
        app.commandAction(app.getCmdKirim(), app.getFormKirimPesan());
        tungguAlert("Pesan terkirim", app.getListMenu());
    }

    /** Another phone, dari, sends teks compressed to this app's port. */
    void masuk(String dari, String teks) throws Exception {
        LZWHuff lzwHuff = new LZWHuff();
        lzwHuff.kompres(teks);
        String nomorSendiri = System.getProperty("sms.number", "+5550000");
        System.setProperty("sms.number", dari);
        MessageConnection conn = (MessageConnection) Connector.open("sms://" + dari + ":5527");
        TextMessage msg = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE, "sms://" + dari + ":5527");
        msg.setPayloadText(lzwHuff.getStrTerkomp());
        conn.send(msg);
        System.setProperty("sms.number", nomorSendiri);
    }

    /** As masuk, and waits for the receiver's alert and the screen it returns to. */
    void terima(String dari, String teks) throws Exception {
        Displayable sebelum = layar();
        masuk(dari, teks);
        // Both conditions are needed because the alert object is shared, so its text alone could
        // be left over from an earlier alert.
        tunggu("alert Pesan diterima", () -> layar() == app.getAlert() && app.getAlert().getString().startsWith("Pesan diterima\nDari: " + dari));
        // From the empty inbox form the receiver is expected to return to the inbox list, which
        // now has a row.
        tungguLayar(sebelum == app.getFormKosong() ? app.getListPesanMasuk() : sebelum);
    }
}
