package LorneRel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RecordPsnMasuk {
    private RecordStore recordStore = null;
    private int[] messageIdArray;

    /**
     * Creates the store if it is missing. PenerimaSMS calls this before every add and never closes
     * the store.
     */
    public void bukaRecord() {
        try { // to open the record store
            recordStore = RecordStore.openRecordStore("RMSMasuk", true);
        } catch (Exception e) {
        }
    }

    public void tutupRecord() {
        try { // to close the record store
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * The 2-byte length prefix from writeUTF is what readUTF in getTeksPesan expects. The readers
     * that use new String cut the prefix off before searching for '@', ':' and ';', because its
     * bytes may equal them. Returns false when the record could not be added.
     */
    public boolean tambahRecord(String strRecord) {
        try { // to save data into record store
            // create the output streams needed to write data into byte types
            ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();
            DataOutputStream strmDataType = new DataOutputStream(strmBytes);
            //write string type to the byte type
            strmDataType.writeUTF(strRecord);
            // ensure everything is written out to the byte array
            strmDataType.flush();

            // get the byte array of data to save to the record store
            byte[] byteOutputData = strmBytes.toByteArray();

            recordStore.addRecord(byteOutputData, 0, byteOutputData.length);

            // close streams and reset local variables
            strmBytes.reset();
            strmBytes.close();
            strmDataType.close();

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * recordId is a list position mapped through messageIdArray, which setMsgIdArray must have
     * set.
     */
    public void hapusRecord(int recordId) {
        try {
            recordStore.deleteRecord((messageIdArray[recordId]));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * selectedIndex is used directly as the RMS record id. The sender is taken between '@' and the
     * first ':'.
     */
    public String getAlamatPengirim(int selectedIndex) {
        String alamatPengirim = null;
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            alamatPengirim = rec.substring(rec.indexOf("@") + 1, rec.indexOf(":"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return alamatPengirim;
    }

    public String getTeksPesan(int selectedIndex) {
        String teksPesan = null;
        try {
            String rec = "";
            // A record larger than 1600 bytes throws inside getRecord. It is caught, and null is
            // returned, as it also is for an empty store.
            byte[] recData = new byte[1600];

            // construct the input streams
            ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
            DataInputStream strmDataType = new DataInputStream(strmBytes);

            //jika ada record
            if (recordStore.getNumRecords() > 0) {
                //mendapatkan record ke selectedIndex
                recordStore.getRecord(selectedIndex, recData, 0);
                rec = strmDataType.readUTF() + "";
                // Everything after the second ';' is the decompressed text, which may contain ';'
                // or ':'.
                teksPesan = rec.substring((rec.indexOf(";", rec.indexOf(";") + 1) + 1), rec.length());
                strmBytes.reset();
            }
            strmBytes.close();
            strmDataType.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return teksPesan;
    }

    public String getStatusDibuka(int selectedIndex) {
        String statusDibuka = "0";
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            // Status is "0" for unopened and "1" for opened, taken between the first ':' and the
            // first ';'.
            statusDibuka = rec.substring(rec.indexOf(":") + 1, rec.indexOf(";"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return statusDibuka;
    }

    public String getDateMasuk(int selectedIndex) {
        String dateMasuk = null;
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            // Only RecordStoreException is caught, so a record without two ';' throws to the
            // caller.
            dateMasuk = rec.substring(rec.indexOf(";") + 1, rec.indexOf(";", rec.indexOf(";") + 1));
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return dateMasuk;
    }

    public int getJmlRecord() {
        int jmlRecord = 0;
        try {
            jmlRecord = recordStore.getNumRecords();
        } catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        }
        return jmlRecord;
    }

    public RecordEnumeration getRecordEnumeration() throws RecordStoreNotOpenException {
        RecordEnumeration recEnum = null;
        recEnum = recordStore.enumerateRecords(null, null, false);
        return recEnum;
    }

    void setMsgIdArray(int[] messageIdArray) {
        this.messageIdArray = messageIdArray;
    }
}
