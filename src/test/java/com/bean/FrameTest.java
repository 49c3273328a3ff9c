/*
 * Builds one 266-byte frame and checks both parsers on it. CompletePackageData2 yields the
 * samples, the lead-off bits, the battery value and the sequence number. CompletePackageData
 * interleaves the leads, derives twelve leads from the eight and writes them as little-endian
 * bytes.
 */
package com.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrameTest {
    /** A version-2 frame: sequence 200, lead k at instant i = (k + 1) * 100 - 50 * i, leads I and V1 off, battery 3. */
    private static byte[] frame() {
        // Samples fill bytes 6 to 261, that is 16 instants times 8 leads times 2 bytes. Byte 262
        // holds the lead-off bits and byte 263 holds the battery value.
        byte[] f = new byte[266];
        f[0] = (byte) 0xAA;
        f[1] = 0x58;
        f[2] = (byte) 200;
        f[4] = 16;
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 8; k++) {
                short v = (short) ((k + 1) * 100 - 50 * i);
                // Each sample is stored high byte first. For example, lead 7 at instant 15 is 800
                // - 750 = 50.
                f[6 + (i * 8 + k) * 2] = (byte) (v >> 8);
                f[7 + (i * 8 + k) * 2] = (byte) v;
            }
        }
        // Bits 0 and 2 are set, so the lead status reads 1 for leads 0 and 2.
        f[262] = 0b101;
        f[263] = 3;
        return f;
    }

    @Test
    public void parsesSamplesLeadOffBatteryAndSequence() {
        CompletePackageData2 data = new CompletePackageData2(frame());
        short[][] leads = data.getDataFromPackage();
        assertEquals(8, leads.length);
        assertEquals(100, leads[0][0]);
        assertEquals(800 - 750, leads[7][15]);
        assertEquals(200 - 50 * 9, leads[1][9]);
        assertArrayEquals(new int[] {1, 0, 1, 0, 0, 0, 0, 0}, data.getLeadStatus());
        assertEquals(3, data.getPower());
        assertEquals(200, data.getFrameSequence());
        assertEquals(16, data.getOneGuideDataSet().length);
    }

    @Test
    public void interleavesAndDerivesTheTwelveLeadsOfTheBinFile() {
        CompletePackageData data = new CompletePackageData(frame());
        short[][] leads = data.getDataFromPackage();
        short[] interleaved = data.transformTwoDimensArrayToOneDimenArray(leads);
        // In the interleaved array, the sample at instant i and lead k sits at index i * 8 + k.
        assertEquals(leads[2][3], interleaved[3 * 8 + 2]);
        assertArrayEquals(leads[5], data.transformOneDimenArrayToTwoDimensArray(interleaved)[5]);

        short[][] twelve = data.get12LeadsDataFromSourceArray(leads);
        assertEquals(leads[1][4] - leads[0][4], twelve[2][4]); // III = II - I
        assertEquals(leads[7][4], twelve[11][4]);               // V6
        byte[] bin = data.get12LeadDataByteArray(twelve);
        // The size is 16 instants times 12 leads times 2 bytes, which is 384.
        assertEquals(16 * 12 * 2, bin.length);
        int at = (4 * 12 + 11) * 2;                              // instant 4, V6, little-endian
        // The low byte is masked with 0xFF so that its sign does not spread into the high byte.
        assertEquals(twelve[11][4], (short) ((bin[at] & 0xFF) | (bin[at + 1] << 8)));
    }

    @Test
    public void hexStringsRoundTrip() {
        byte[] bytes = {(byte) 0xAA, 0x55, (byte) 0x86, 0x03};
        assertEquals("aa558603", CompletePackageData.bytesToHexString(bytes));
        assertArrayEquals(bytes, CompletePackageData.hexStringToByte("aa558603"));
    }
}
