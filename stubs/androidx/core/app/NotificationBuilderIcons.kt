// Adapter: NotificationCompat.Builder.setLargeIcon(IconCompat), the form the live card calls; hands the
// icon on to the real setLargeIcon(android.graphics.drawable.Icon) through IconCompat.toIcon().
package androidx.core.app

import androidx.core.graphics.drawable.IconCompat

fun NotificationCompat.Builder.setLargeIcon(icon: IconCompat): NotificationCompat.Builder = setLargeIcon(icon.toIcon())
