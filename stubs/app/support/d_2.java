// Adapter: app.support.d_2 is androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.
package app.support;

import androidx.profileinstaller.ProfileInstaller;

/**
 * A subtype, not an alias: every d_2 is a DiagnosticsCallback, but a plain DiagnosticsCallback is
 * not a d_2.
 */
public interface d_2 extends ProfileInstaller.DiagnosticsCallback {}
