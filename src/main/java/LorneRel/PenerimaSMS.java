package LorneRel;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import evvovan.LZWHuff;

/**
 * Listens on SMS port 5527. Each text message that arrives is decompressed and stored in the inbox
 * record store. An alert is shown only while statusAppTerbuka is true.
 */
public class PenerimaSMS extends Thread implements MessageListener {

    private MessageConnection msgconn = null;
	private final LorneRel_2 main;

    private LZWHuff lzwHuff;
    private String str4Alert = "";
    private AlertType tipeAlert;
    boolean statusAppTerbuka = true;

    public PenerimaSMS(LorneRel_2 main) {
        lzwHuff = new LZWHuff();
        this.main = main;
    }

    /**
     * Only messages sent to port 5527 reach this listener. If opening fails, msgconn stays null,
     * so run fails later and reports the failure through its alert.
     */
    public void SMSServer() {
        try {
            // Register the SMS server
            msgconn = (MessageConnection) Connector.open("sms://:" + main.port);
            msgconn.setMessageListener(this);
        } catch (IOException e) {
        }
    }

    /**
     * The parameter hides the field, and run reads the field, which is the connection opened in
     * SMSServer.
     */
    public synchronized void notifyIncomingMessage(MessageConnection msgconn) {
        synchronized (this) {
            try {
                // This calls run(), not start(), so it runs on the notifying thread. The message
                // is therefore received and stored before vibratePhone is called.
                new Thread(this).run();
            } catch (Exception e) {
                main.nextDisplay = main.getDisplay().getCurrent(); //mengatur nilai N_DISPLAY
                main.getAlert().setString("Kesalahan" + e);//mengatur pesan alert
                main.getAlert().setType(AlertType.ERROR);//mengatur tipe alert (tipe ikon, tipe suara)
                main.getAlert().setTimeout(Alert.FOREVER);//mengatur waktu timeout (dalam ms): FOREVER artinya alert akan ditampilkan terus sampai pengguna memilih suatu objek pada alert
                main.switchDisplayable(main.getAlert(), main.nextDisplay);//menampilkan alert kemudian berpindah ke N_DISPLAY
            }
        }
        main.vibratePhone();
    }

    public void run() {
        str4Alert = "";
        tipeAlert = AlertType.INFO;
        try {
            Message msg = msgconn.receive();
            if (msg instanceof TextMessage) {
                String senderAddr;//variabel untuk menyimpan no.pengirim
                int start = msg.getAddress().indexOf("+");
                if (start == -1) {//nomor tanpa '+', mis. format lokal: mulai setelah "sms://"
                    start = msg.getAddress().indexOf("//") + 2;
                }
                int jum = msg.getAddress().length();
                int end = msg.getAddress().indexOf(":", start);
                if (end == -1) {
                    senderAddr = msg.getAddress().substring(start, jum);
                } else {
                    senderAddr = msg.getAddress().substring(start, end);
                }
                String pesanDekomp = "";//variabel penampung string terdekomp
                pesanDekomp = ((TextMessage) msg).getPayloadText();
                lzwHuff = new LZWHuff();
                lzwHuff.dekompres(pesanDekomp);
                pesanDekomp = lzwHuff.getStrTerdekomp();
                //mendapatkan waktu menerima dengan format: (tgl-bln-thn jam:mnt)
                Calendar c = Calendar.getInstance();
                // Received times are formatted in GMT+00:00, not the device zone. Sent times use
                // the default zone.
                TimeZone timeZone = TimeZone.getTimeZone("GMT+00:00");
                c.setTimeZone(timeZone);//mengatur zona waktu

                c.setTime(msg.getTimestamp());
                // Only the minute is padded, so 9:07 is written "9:07". Calendar.MONTH starts at
                // 0, hence the +1 below.
                String menit = "" + c.get(Calendar.MINUTE);
                if (c.get(Calendar.MINUTE) < 10) {
                    menit = "0" + menit;
                }
                String dateDiterima = "" + c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR) + " " + c.get(Calendar.HOUR_OF_DAY) + ":" + menit;

                // Record layout is "@sender:status;date;text". The readers split on the first ':'
                // and the first two ';'. The text may contain ';' because it is read as everything
                // after the second ';'.
                String statusDibuka = "0";//status dibuka, 0=belum, 1=sudah
                main.recPM.bukaRecord();
                //format sebuah RMSpesan:@senderAddr:statusDibuka;dateDiterima;textPesan
                //yaitu: @nomor_pengirim:status_terbaca;tgl-bln-thn jam:mnt;pesan
                if (!main.recPM.tambahRecord("@" + senderAddr + ":" + statusDibuka + ";" + dateDiterima + ";" + pesanDekomp)) {
                    throw new Exception("Pesan gagal disimpan");
                }
                str4Alert = "Pesan diterima\nDari: " + senderAddr + "\n" + dateDiterima;
                tipeAlert = AlertType.INFO;
            }
        } catch (Exception e) {
            // A failure in parsing, decompressing or storing is shown in the alert, not thrown.
            System.out.println(e.toString());
            str4Alert = "Pesan gagal diterima \n" + e;
            tipeAlert = AlertType.INFO;
        }

        // When statusAppTerbuka is false, the message is still stored but no screen is touched.
        if (main.statusAppTerbuka) {
            main.reListPesanMasuk();

            if (main.getDisplay().getCurrent()!= null) {
				// If an alert is already up, the menu list is made current first. The checks below
				// then treat the screen as the menu.
				if (main.getDisplay().getCurrent() == main.getAlert())
				     main.getDisplay().setCurrent(main.getListMenu());

				main.getAlert().setString(str4Alert);//mengatur pesan alert
				main.getAlert().setType(tipeAlert);//mengatur tipe alert (tipe ikon, tipe suara)
				main.getAlert().setTimeout(1000);//mengatur waktu timeout (dalam ms)

				// Nothing is shown over the splash screen.
				if (main.getDisplay().getCurrent() != main.getSplashScreen()) {
					if ((main.getDisplay().getCurrent() == main.getFormKosong() && main.getFormKosong().getTitle().equals("Kotak Masuk"))|| (main.getDisplay().getCurrent() == main.getListPesanMasuk())) {
						//sedang membuka pesan masuk atau berada di main display
						main.switchDisplayable(main.getAlert(), main.getListPesanMasuk());//menampilkan alert kemudian berpindah ke N_DISPLAY
						// The count is taken after reListPesanMasuk, so it includes the new
						// message.
						main.getListPesanMasuk().setTitle("Kotak Masuk (" + main.getListPesanMasuk().size() + ")");
					} //sedang menulis pesan sehingga menampilkan alert diawali dengan aktif dari N_DISPLAY=TBTulisPsn
					else if (main.getDisplay().getCurrent() == main.getTBTulisPesan()) {
						main.switchDisplayable(main.getAlert(), main.getTBTulisPesan());//menampilkan alert kemudian kembali ke N_DISPLAY=TBTulisPsn
						// ThreadEvvovan cancels the timer whenever the write box is not current,
						// which happens while this alert shows, so the timer is restarted.
						main.startThrdKomp();
					} else  if (main.getDisplay().getCurrent() != main.getAlert()) {
						//sedang membuat form, yaitu menampilkan alert diawali dengan aktif dari N_DISPLAY=form selainnya, tidak sedang membuat form notif, tidak sedang membuka pesan masuk
						main.nextDisplay = main.getDisplay().getCurrent();//untuk menyimpan display saat ini
						// Any other screen, including the menu set above, comes back after the
						// alert.
						main.switchDisplayable(main.getAlert(), main.nextDisplay);//menampilkan alert kemudian berpindah ke N_DISPLAY = form dimana terjadi notifikasi pesan diterima
					}
				}
			}
		}//end if appTerbuka
	}
}
