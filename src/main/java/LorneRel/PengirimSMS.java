package LorneRel;

import java.io.IOException;
import java.util.Calendar;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.AlertType;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one prepared message on its own thread. If a port was given, it also logs the message in
 * the outbox store.
 */
public class PengirimSMS extends Thread {
    // Global variables

    private final LorneRel_2 main;
    private MessageConnection msgconn;
    private String alamat;
    private String teksPsnKomp;
    private String noTujuan;
    private String teksPsnAsli;
    private String port = null;

    public PengirimSMS(LorneRel_2 main) {
        this.main = main;
    }

    /**
     * Must be called before run. port must be non-null, with "" meaning no port, because run calls
     * port.equals. teks is the payload that is sent; teksAsli is the text that is logged.
     */
    public void inisialisasiPesan(String noTujuan, String port, String teks, String teksAsli) {
        this.noTujuan = noTujuan;
        this.teksPsnKomp = teks;
        this.port = port;
        this.teksPsnAsli = teksAsli;

    }

    public void run() {
        msgconn = null;
        String str4Alert = "";

        //mendapatkan waktu mengirim dengan format: (tgl-bln-thn jam:mnt)
        Calendar c = Calendar.getInstance();
        // Uses the device's default time zone, unlike received times, which use GMT.
        String menit = "" + c.get(Calendar.MINUTE);
        if (c.get(Calendar.MINUTE) < 10) {
            menit = "0" + menit;
        }

        String dateTerkirim = "" + c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR) + " " + c.get(Calendar.HOUR_OF_DAY) + ":" + menit;
        String StatusTerkirim = "0";
        AlertType tipeAlert;
        /*menset alamat untuk muka koneksi*/
        try {
            if (port.equals("")) {//tanpa port,yaitu tanpa pengenalan aplikasi tujuan
                alamat = "sms://" + noTujuan;
            } else {//dengan port karena terkompesi
                alamat = "sms://" + noTujuan + ":" + port;
            }
            // Open the connection
            msgconn = (MessageConnection) Connector.open(alamat);
            // Create a new message
            TextMessage textmsg = (TextMessage) msgconn.newMessage(MessageConnection.TEXT_MESSAGE, alamat);
            // Set the text message payload
            textmsg.setPayloadText(teksPsnKomp);
            // Send the text message
            msgconn.send(textmsg);
            // Set only after send returns without an exception.
            StatusTerkirim = "1";
            str4Alert = "Pesan terkirim\nke: " + noTujuan + "\n" + dateTerkirim.toString();
            tipeAlert = AlertType.INFO;
        } catch (Exception e) {
            StatusTerkirim = "0";
            str4Alert = "Pesan gagal dikirim\nke: " + noTujuan;
            tipeAlert = AlertType.ERROR;
        } finally {
            // The connection is closed after every send, whether it succeeded or not.
            try {
                if (msgconn != null) {
                    msgconn.close();
                }
            } catch (IOException e) {
            }
        }

        // Only port-addressed sends are logged, failed ones included with status "0". The log
        // keeps teksPsnAsli, so outbox entries never need decompressing.
        if (!port.equals("")) {
            main.recPK.BukaRecord();//membuka record
            main.recPK.tambahRecord("@" + noTujuan + ":" + StatusTerkirim + ";" + dateTerkirim + ";" + teksPsnAsli);//menyimpan record
            main.recPK.tutupRecord();//menutup record
        }
        //menampilkan notifikasi

        main.nextDisplay = main.getDisplay().getCurrent();//untuk menyimpan display saat ini
        main.getAlert().setString(str4Alert);//mengatur pesan alert
        main.getAlert().setType(tipeAlert);//mengatur tipe alert (tipe ikon, tipe suara)
        main.getAlert().setTimeout(700);//mengatur waktu timeout (dalam ms)
        main.switchDisplayable(main.getAlert(), main.nextDisplay);//menampilkan alert kemudian berpindah ke N_DISPLAY

        // The compression timer is restarted only when returning to the write box.
        if(main.nextDisplay == main.getTBTulisPesan())
            main.startThrdKomp();
    }

    /**
     * Maps compressed length to a message count: up to 66 gives 1, 67–126 gives 2, 127–189 gives
     * 3, and 190 or more gives 4. The result is never above 4; for example, 100 characters gives
     * 2.
     */
    public int getJmlPesanTerkirim(String teks) throws IOException {
        //mendapatkan jumlah pesan terkompresi yg dikirim
        int l;
        l = teks.length();
        int jmlPesan = 1;
        if (l < 190) {
            if (l <= 66) {
                jmlPesan = 1;
            } else if (l <= 126) {
                jmlPesan = 2;
            } else if (l <= 189) {
                jmlPesan = 3;
            }
        } else {
            jmlPesan = 4;
        }
        return jmlPesan;
    }

    /**
     * One message holds up to 160 characters, and each part of a longer message holds 152. Above
     * 608 each further 160 adds one. For example, 800 gives (192/160)+5 = 6.
     */
    public int getJmlPesanAsli(String teks) throws IOException {
        //mendapatkan jumlah pesan asli yg dikirim (setiap sms dapat <?=160 karakter)
        int l;
        l = teks.length();
        int jmlPesan = 1;
        if (l <= 608) {
            if (l <= 160) {//1 pesan = max 160
                jmlPesan = 1;
            } else if (l <= 304) {//2 pesan = (2x152)
                jmlPesan = 2;
            } else if (l <= 456) {//3 pesan = (3x152)
                jmlPesan = 3;
            } else if (l <= 608) {//4 pesan = (4x152)
                jmlPesan = 4;
            }
        } else {
            jmlPesan = ((l - 608) / 160) + 5;
        }
        return jmlPesan;
    }
}
