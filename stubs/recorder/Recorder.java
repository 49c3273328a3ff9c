/*
 * Stand-in for the CC1612 12-lead ECG recorder, a Bluetooth device that can't be had here. It
 * speaks the ECG module's own protocol (see ReceiveDataFromDevice) over the two ends of an RFCOMM
 * link it is handed: it shows up in a running discovery as "CC1612", announces the link when the
 * phone connects, sends its version-2 reply unprompted (the module's query bytes are empty), then
 * streams version-2 frames of 16 instants x 8 leads from a synthetic ECG of a set heart rate, with
 * the lead-off and battery bytes a test sets. It re-sends frames the phone reports lost and
 * answers the 24-hour (Holter) start command.
 */
package recorder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Recorder {
    public static final String NAME = "CC1612";
    public static final String ADDRESS = "00:15:83:16:12:01";
    private static final int LEADS = 8, INSTANTS = 16, FRAME = 267;
    /** Lead gains of the synthetic beat, in the frame's lead order I, II, V1..V6. */
    private static final double[] GAIN = {0.6, 1.0, -0.5, 0.3, 0.6, 1.1, 1.0, 0.8};

    /** Beats a minute, counted at the 500 samples a second the module assumes. */
    public volatile int heartRate = 75;
    /** Bit k set: lead k (I, II, V1..V6) is off. */
    public volatile int leadOff;
    /** 0 (empty) to 4 (full). */
    public volatile int battery = 4;
    public volatile int framesPerSecond = 32;
    public volatile int versionMajor = 3, versionMinor = 1;
    /** The Holter start commands received, 27 bytes each. */
    public final List<byte[]> holterCommands = new CopyOnWriteArrayList<>();
    /** Sequence numbers the phone asked for again. */
    public final List<Integer> resent = new CopyOnWriteArrayList<>();

    private final Context context;
    private final BluetoothDevice device;
    private final BluetoothSocket socket;
    private final InputStream fromPhone;
    private final OutputStream toPhone;
    private final byte[][] sent = new byte[256][];
    private final ByteArrayOutputStream commands = new ByteArrayOutputStream();
    private volatile boolean running = true;
    private boolean streaming = true;
    private long sample;
    private int sequence;

    public Recorder(Context context, BluetoothDevice device, BluetoothSocket socket, InputStream fromPhone, OutputStream toPhone) {
        this.context = context.getApplicationContext();
        this.device = device;
        this.socket = socket;
        this.fromPhone = fromPhone;
        this.toPhone = toPhone;
    }

    public void start() {
        Thread thread = new Thread(this::run, NAME);
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    private void run() {
        boolean connected = false;
        long nextAnnounce = 0, nextFrame = 0;
        while (running) {
            long now = System.currentTimeMillis();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (!connected && adapter.isDiscovering() && now >= nextAnnounce) {
                broadcast(BluetoothDevice.ACTION_FOUND);
                nextAnnounce = now + 1000;
            }
            if (!connected && socket.isConnected()) {
                connected = true;
                broadcast(BluetoothDevice.ACTION_ACL_CONNECTED);
                send(new byte[] {(byte) 0xAA, 0x55, (byte) 0x86, 0x00, 0x04, (byte) 0x82, 0x16, 0x12, 0x00,
                        (byte) versionMajor, (byte) versionMinor, (byte) 0xCB});
                nextFrame = now + 600;
            } else if (connected && !socket.isConnected()) {
                broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                return;
            }
            if (connected) {
                readCommands();
                if (streaming && now >= nextFrame) {
                    byte[] frame = frame(sequence);
                    sent[sequence] = frame;
                    sequence = (sequence + 1) % 256;
                    send(frame);
                    nextFrame += 1000 / framesPerSecond;
                }
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The next 16 instants of the synthetic ECG as a frame laid out as the module reads it. */
    private byte[] frame(int seq) {
        byte[] f = new byte[FRAME];
        f[0] = (byte) 0xAA;
        f[1] = 0x58;
        f[2] = (byte) seq;
        f[3] = 0x00;
        f[4] = INSTANTS;
        f[5] = (byte) (f[2] ^ f[3] ^ f[4]);
        int rr = 30000 / heartRate;
        for (int i = 0; i < INSTANTS; i++, sample++) {
            double d = sample % rr - rr / 2.0; // samples from this beat's R peak
            double beat = wave(d, -80, 100, 12) + wave(d, -12, -80, 4) + wave(d, 0, 1000, 5)
                    + wave(d, 12, -200, 4) + wave(d, 150, 250, 30);
            for (int k = 0; k < LEADS; k++) {
                short v = (short) Math.round(beat * GAIN[k]);
                f[6 + (i * LEADS + k) * 2] = (byte) (v >> 8);
                f[7 + (i * LEADS + k) * 2] = (byte) v;
            }
        }
        f[262] = (byte) leadOff;
        f[263] = (byte) battery;
        for (int j = 6; j < 264; j++) {
            f[264] ^= f[j];
        }
        f[265] = (byte) 0xCB;
        return f;
    }

    private static double wave(double d, double center, double height, double width) {
        return height * Math.exp(-(d - center) * (d - center) / (2 * width * width));
    }

    /** Handles the phone's lost-frame reports (AA 58 01 N ...) and Holter start (AA 55 07 14 ...). */
    private void readCommands() {
        try {
            while (fromPhone.available() > 0) {
                commands.write(fromPhone.read());
            }
        } catch (IOException e) {
            return;
        }
        byte[] b = commands.toByteArray();
        int i = 0;
        while (i < b.length) {
            if (i + 4 < b.length && (b[i] & 0xFF) == 0xAA && b[i + 1] == 0x58 && b[i + 2] == 0x01) {
                int n = b[i + 3] & 0xFF;
                if (i + n + 7 > b.length) {
                    break;
                }
                for (int s = 0; s < n; s++) {
                    int seq = b[i + 5 + s] & 0xFF;
                    if (sent[seq] != null) {
                        resent.add(seq);
                        send(sent[seq]);
                    }
                }
                i += n + 7;
            } else if (i + 3 < b.length && (b[i] & 0xFF) == 0xAA && b[i + 1] == 0x55 && b[i + 2] == 0x07 && b[i + 3] == 0x14) {
                if (i + 27 > b.length) {
                    break;
                }
                byte[] command = java.util.Arrays.copyOfRange(b, i, i + 27);
                holterCommands.add(command);
                // A full battery is needed for 24 hours; the recorder then stops streaming and records.
                byte status = (byte) (battery == 4 ? 0 : 1);
                streaming = status != 0 && streaming;
                send(new byte[] {(byte) 0xAA, 0x55, 0x07, 0x14, 0x13, status, 0x00, (byte) 0xCB});
                i += 27;
            } else if (b.length - i < 27 && (b[i] & 0xFF) == 0xAA) {
                break; // the rest of a command may still come
            } else {
                i++;
            }
        }
        commands.reset();
        commands.write(b, i, b.length - i);
    }

    private void send(byte[] bytes) {
        try {
            toPhone.write(bytes);
            toPhone.flush();
        } catch (IOException e) {
            // Nobody is reading on the phone's side (its reader changes threads): this one is lost.
        }
    }

    /**
     * The recorder-to-phone half of the RFCOMM link: a byte stream any phone thread may read (the
     * module reads it from one thread after another, which java.io's pipes don't allow).
     */
    public static class Link extends InputStream {
        private byte[] data = new byte[0];
        private int position;

        public final OutputStream writer = new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (Link.this) {
                    byte[] more = java.util.Arrays.copyOfRange(data, position, data.length + len);
                    System.arraycopy(b, off, more, data.length - position, len);
                    data = more;
                    position = 0;
                    Link.this.notifyAll();
                }
            }
        };

        @Override
        public synchronized int available() {
            return data.length - position;
        }

        @Override
        public synchronized int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            while (available() == 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
            int n = Math.min(len, available());
            System.arraycopy(data, position, b, off, n);
            position += n;
            return n;
        }
    }

    private void broadcast(String action) {
        Intent intent = new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(intent));
    }
}
