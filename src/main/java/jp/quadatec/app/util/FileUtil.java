/*
 * Resolves Android file and content URIs to filesystem paths and reads single columns of metadata
 * for them, with loadFile, loadBitmap and loadVideoThumbnail built on getPath. getPath returns
 * file-URI paths directly, rewrites external-storage document IDs into paths, and for other
 * content URIs queries the MediaStore DATA column. Media-document and raw media URIs are first
 * turned into a lookup by _ID in the images or video table. getFileSize and getMimeType each query
 * one column from the resolver. Query failures are logged and reported as null or -1.
 */
package jp.quadatec.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.util.Objects;

@SuppressWarnings("unused")
public final class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    private static final String SCHEME_FILE                    = "file";
    private static final String SCHEME_CONTENT                 = "content";
    private static final String AUTHORITY_EXTERNAL_STORAGE_DOCUMENTS =
        "com.android.externalstorage.documents";
    private static final String AUTHORITY_DOWNLOADS_DOCUMENTS = "com.android.providers.downloads.documents";
    private static final String AUTHORITY_MEDIA_DOCUMENTS      =
        "com.android.providers.media.documents";

    public static File loadFile(Context context, Uri uri) {
        // Guards a null URI, because getPath calls getScheme on it directly.
        String path = uri == null ? null : getPath(context, uri);
        return path == null ?
            null :
            new File(path);
    }

    public static String getPath(Context context, Uri uri) {
        final String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        } else if (scheme.equals(SCHEME_FILE)) {
            return uri.getPath();
        } else if (scheme.equals(SCHEME_CONTENT)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return null;
            }
            // Defaults used by the downloads authority and by unmatched URIs: the URI as given is
            // queried for DATA with no selection.
            String[] column = {MediaStore.Files.FileColumns.DATA};
            String selection = null;
            String[] selectionArgs = null;
            switch (authority) {
                case AUTHORITY_EXTERNAL_STORAGE_DOCUMENTS:
                    String docId = DocumentsContract.getDocumentId(uri);
                    // Example: "primary:DCIM/a.jpg" gives the external storage directory plus
                    // "/DCIM/a.jpg", and a bare "primary" gives the directory plus "/". Another
                    // volume, such as "ABCD-1234:Music/x.mp3", becomes
                    // "storage/ABCD-1234/Music/x.mp3", a relative path.
                    String[] split = docId.split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        return split.length > 1 ?
                            Environment.getExternalStorageDirectory() + "/" + split[1] :
                            Environment.getExternalStorageDirectory() + "/";
                    } else {
                        return "storage/" + docId.replace(":", "/");
                    }
                case AUTHORITY_DOWNLOADS_DOCUMENTS:
                    break;
                case AUTHORITY_MEDIA_DOCUMENTS:
                    String path = uri.getPath();
                    String mimeType = Objects.toString(getMimeType(context, uri), "");
                    // The document id must be read from the original document uri
                    selectionArgs = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
                    // The MIME type picks the table. Example: document id "image:42" with type
                    // "image/jpeg" queries the images table where _ID = 42. A type that is neither
                    // image nor video keeps the original URI but still applies the _ID selection.
                    if (path != null) {
                        if (mimeType.contains("image")) {
                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if (mimeType.contains("video")) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    }
                    column = new String[]{MediaStore.Files.FileColumns.DATA};
                    selection = MediaStore.Images.Media._ID + "=?";
                    break;
                default:
                    String data = Objects.toString(uri.getPath()).replaceAll(".*(content://.*)", "$1");
                    if (data.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        column = new String[]{MediaStore.Files.FileColumns.DATA};
                        selection = MediaStore.Images.Media._ID + "=?";
                        selectionArgs = new String[]{
                            data.replaceAll(uri.toString() + "/(\\d+).*", "$1")
                        };
                    } else if (data.contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        column = new String[]{MediaStore.Files.FileColumns.DATA};
                        selection = MediaStore.Video.Media._ID + "=?";
                        selectionArgs = new String[]{
                            data.replaceAll(uri.toString() + "/(\\d+).*", "$1")
                        };
                    }
                    break;
            }

            ContentResolver resolver = context.getContentResolver();
            // The cursor is closed by try-with-resources. An empty result makes getString throw,
            // and that is caught, logged and turned into null.
            try (Cursor cursor = resolver.query(uri, column, selection, selectionArgs, null)) {
                if (cursor == null) {
                    return null;
                }
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                return cursor.getString(idx);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
        }
        return null;
    }

    public static Bitmap loadBitmap(Context context, Uri uri, int width, int height) {
        try {
            String path = getPath(context, uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The first pass only fills outWidth and outHeight. Example: a 4000×3000 image for a
            // 1000×1000 target gives max(4, 3) = 4. Ratios below 1.5 round to 1, meaning no
            // downsampling, and BitmapFactory rounds the factor to a power of two.
            options.inSampleSize = Math.round(
                Math.max(
                    (float) options.outWidth / (float) width,
                    (float) options.outHeight / (float) height
                )
            );
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return null;
    }

    public static Bitmap loadVideoThumbnail(Context context, Uri uri) {
        // Builds the thumbnail at MINI_KIND size from the resolved file path.
        return ThumbnailUtils.createVideoThumbnail(
            getPath(context, uri),
            MediaStore.Video.Thumbnails.MINI_KIND
        );
    }

    public static long getFileSize(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // Queries the size column in bytes; -1 signals that there is no cursor or that the query
        // failed.
        String[] cols = new String[]{MediaStore.Images.ImageColumns.SIZE};
        try (Cursor cursor = resolver.query(uri, cols, null, null, null)) {
            if (cursor == null) {
                return -1;
            }
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE);
            return cursor.getLong(idx);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return -1;
    }

    /**
     * Also used by getPath to tell image from video media documents; null when the query fails.
     */
    public static String getMimeType(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = new String[]{MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            return cursor.getString(idx);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return null;
    }
}
