// Stand-in for androidx.media3 (not served by any registry here): the opt-in marker of its unstable API.
package androidx.media3.common.util;

public @interface UnstableApi {}
