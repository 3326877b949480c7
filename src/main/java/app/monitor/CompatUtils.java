package app.monitor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.wifi.WifiInfo;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * Static wrappers around framework calls from newer Android API levels, each passing its arguments
 * straight through.
 */
public abstract class CompatUtils {

    public static PackageManager.ResolveInfoFlags getDefaultResolveInfoFlags() {
        // Flags value 0 adds no extra resolve filtering.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Passing true for fallback line spacing and null metrics makes isBoring create a new
        // Metrics; it returns null when the text cannot be laid out as boring.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing is fixed at multiplier 1.0 and extra 0.0, and the last argument turns on
        // fallback line spacing.
        return new BoringLayout(text, paint, width, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getWifiInfoExtra(Intent intent) {
        // The typed getParcelableExtra returns null when the extra is absent or not a WifiInfo.
        return intent.getParcelableExtra("wifiInfo", WifiInfo.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static Object getBluetoothDeviceExtra(Intent intent) {
        // Reads the BluetoothDevice.EXTRA_DEVICE key with the typed overload, giving null when
        // absent.
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }
}
