/*
 * Runs a barcode scanner over the camera preview and the photo album. onResume opens the camera
 * and onPause releases it; the preview starts once both the camera and the surface exist,
 * whichever comes second. Each preview frame goes, one at a time, to a single background thread
 * that decodes it with ZXing, and a result comes back on the main thread to handleDecode, after
 * which frame decoding pauses briefly. A picked album photo is decoded on the main thread with the
 * try-harder hint. The inactivity timer restarts on resume and on each result, and is cancelled on
 * pause and destroy.
 */
package com.yunhu.health.yhlibrary.widget.zing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scanner screen: decodes QR and bar codes (ZXing) from the camera's preview frames, or from a
 * photo picked from the album, and hands each code found to {@link #handleDecode}. By default the
 * text is kept in {@link #SCAN_RESULT} and the screen closes; subclasses override handleDecode.
 */
public class MipcaActivityCapture extends LibActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** The last code scanned by the default handleDecode; its reader clears it. */
    public static String SCAN_RESULT;

    /**
     * Request code that ties the album pick to its result in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 0x5ca;
    /** Frames are not decoded for this long after a code is found. */
    private static final long PAUSE_AFTER_RESULT_MS = 1500;

    protected TextView tv_titile;
    protected TextView right_txt;
    protected InactivityTimer inactivityTimer;

    /**
     * Used by decode for both preview frames and album photos, and reset after every attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * One thread, so frames are decoded strictly one after another off the main thread. It is shut
     * down in onDestroy.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private SurfaceHolder surfaceHolder;
    /**
     * Tracks the surface so that whichever of onResume or surfaceCreated comes second starts the
     * preview.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * True while a frame is being decoded. Frames arriving meanwhile are dropped, not queued,
     * until it clears.
     */
    private volatile boolean decoding;
    /**
     * Uptime in ms before which frames are skipped. It starts at 0, so the first frame is decoded.
     */
    private long pausedUntil;

    @Override
    protected void initView() {
        setContentView(R.layout.mipca_activity_capture);
        tv_titile = findViewById(R.id.mipca_title);
        right_txt = findViewById(R.id.mipca_right);
        findViewById(R.id.mipca_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album is offered only while the label shows it.
                if (!TextUtils.isEmpty(right_txt.getText())) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
                }
            }
        });
        // The surface callbacks tell this screen when the camera has somewhere to draw.
        surfaceHolder = ((SurfaceView) findViewById(R.id.mipca_preview)).getHolder();
        surfaceHolder.addCallback(this);
        // Created here, so onResume and onPause rely on initView having already run from onCreate.
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the five-minute countdown each time the screen comes to the front.
        inactivityTimer.onActivity();
        try {
            // Opened again on every resume because onPause releases it. Any failure leaves camera
            // null.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            // If the surface already exists, for example on return from the album, the preview
            // starts now; otherwise surfaceCreated starts it.
            if (hasSurface) {
                startPreview();
            }
        } catch (RuntimeException e) {
            // No camera, or no permission yet: the album still works.
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        inactivityTimer.cancel();
        if (camera != null) {
            // The preview callback is removed before stop and release, so no frame is handed over
            // for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.cancel();
        // shutdownNow interrupts a decode in progress. A result posted after that is dropped by
        // the isFinishing check.
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void startPreview() {
        try {
            // Binds the camera to the preview surface. A failure is only logged, leaving the
            // screen without a picture.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /** Decodes one frame (NV21, whose first width x height bytes are the luminance) at a time. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Drops the frame while another is being decoded, or during the pause after a result. A
        // result at uptime 10,000 ms skips frames until 11,500 ms.
        if (decoding || SystemClock.uptimeMillis() < pausedUntil) {
            return;
        }
        decoding = true;
        // The preview size marks out the luminance plane, which is the first width*height bytes of
        // the NV21 frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is cloned so the background decode holds its own copy after this callback
        // returns. The source covers the whole frame, unmirrored.
        final PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data.clone(),
                size.width, size.height, 0, 0, size.width, size.height, false);
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(source, false);
                // A thumbnail of the frame's grey image, built only when a code was found, is
                // handed to handleDecode as the barcode picture.
                final Bitmap barcode = result == null ? null : Bitmap.createBitmap(source.renderThumbnail(),
                        source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                // Back on the main thread, decoding is cleared and handleDecode runs where it can
                // touch views and call finish.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        // A result that arrives after the screen starts finishing is dropped, so a
                        // closing screen doesn't act on it.
                        if (result != null && !isFinishing()) {
                            pausedUntil = SystemClock.uptimeMillis() + PAUSE_AFTER_RESULT_MS;
                            handleDecode(result, barcode);
                        }
                    }
                });
            }
        });
    }

    /**
     * HybridBinarizer turns the grey image into black and white. The try-harder hint, which asks
     * ZXing for a slower and more thorough search, is used only for album photos.
     */
    private Result decode(LuminanceSource source, boolean tryHarder) {
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), tryHarder
                    ? Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE) : null);
        } catch (NotFoundException e) {
            // No code in the image is the normal miss and gives null.
            return null;
        } finally {
            // reset clears the reader's state after each attempt, whether a code was found or not.
            reader.reset();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK album pick that carries a data Uri is decoded; a cancelled pick does nothing.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            Bitmap photo = loadPhoto(intent.getData());
            Result result = null;
            if (photo != null) {
                // getPixels fills ARGB ints row by row, the layout RGBLuminanceSource reads. A
                // 1024x768 photo needs 786,432 ints.
                int[] pixels = new int[photo.getWidth() * photo.getHeight()];
                photo.getPixels(pixels, 0, photo.getWidth(), 0, 0, photo.getWidth(), photo.getHeight());
                result = decode(new RGBLuminanceSource(photo.getWidth(), photo.getHeight(), pixels), true);
            }
            if (result != null) {
                handleDecode(result, photo);
            } else {
                // Shown on the preview view when the photo can't be read or holds no code.
                SnackbarUtil.showShorCenter(findViewById(R.id.mipca_preview), getString(R.string.libs_scan_not_found));
            }
        }
    }

    /** The photo at most about 1024 pixels on its longer side, or null if it can't be read. */
    private Bitmap loadPhoto(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so the photo is never loaded at full resolution
            // just to measure it.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // The longer side is divided by 1024 in integer maths, and the result is at least 1. A
            // 4000x3000 photo gives 3, and anything up to 2047 pixels on its longer side gives 1.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // The second pass decodes the pixels from a fresh stream, since the first stream
                // was consumed and closed.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure to open or decode the Uri gives null, which leads to the not-found
            // message.
            return null;
        }
    }

    /** Tells the user a code was read: a short beep and vibration. */
    protected void playBeepSoundAndVibrate() {
        try {
            // Volume 80 out of 100, on the notification stream.
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            // The generator is released after 300 ms, twice the 150 ms tone, so the beep is not
            // cut short.
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tone.release();
                }
            }, 300);
        } catch (RuntimeException e) {
            // No sound device: the vibration alone tells.
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // A 200 ms vibration.
            vibrator.vibrate(200);
        }
    }

    /** A code was found: keeps its text in SCAN_RESULT and closes the scanner. */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Restarts the five-minute countdown, so a subclass that keeps the screen open gets a full
        // five minutes for the next scan.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        // Static, so the text outlives this closing screen until its reader clears it.
        SCAN_RESULT = rawResult.getText();
        finish();
    }
}
