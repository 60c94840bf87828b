package com.zaldevex.player.utils;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picked document whose id names no row of the download or media tables gives no path, where it
 * used to end the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class GetPathFromUriTest {

    @Test
    public void documentsWithoutARowToLookUpGiveNoPath() {
        Context context = RuntimeEnvironment.getApplication();
        String downloads = "com.android.providers.downloads.documents";
        String media = "com.android.providers.media.documents";
        documentsProvider(downloads);
        documentsProvider(media);

        assertNull(GetPathFromUri.getPath(context,
                DocumentsContract.buildDocumentUri(downloads, "raw:/storage/emulated/0/Download/a.mp4")));
        assertNull(GetPathFromUri.getPath(context,
                DocumentsContract.buildDocumentUri(downloads, "msf:31")));
        assertNull(GetPathFromUri.getPath(context, DocumentsContract.buildDocumentUri(media, "document:12")));
    }

    private static void documentsProvider(String authority) {
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        info.providerInfo.packageName = "com.android.providers";
        info.providerInfo.name = authority;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
    }
}
