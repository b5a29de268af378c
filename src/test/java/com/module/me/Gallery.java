/*
 * A ContentProvider registered under MediaStore's authority serves a list of JPEG files. fill
 * writes the files and registers the provider. query then lists one row per file, or a single row
 * when the URI ends in that file's number, and openFile opens the file read-only. Ids are
 * one-based positions in a static list, so a later fill replaces the pictures of any earlier one.
 */
package com.module.me;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/** The phone's photo gallery: JPEG pictures behind the MediaStore images the picker lists. */
public class Gallery extends ContentProvider {
    /**
     * The list is static so that the provider instance Robolectric creates sees the files fill
     * wrote; position i has id i + 1.
     */
    private static final List<File> pictures = new ArrayList<>();

    /** Puts the given number of pictures into the gallery. */
    public static void fill(File dir, int count) throws IOException {
        // Clearing first makes a repeated fill start over instead of appending.
        pictures.clear();
        for (int i = 0; i < count; i++) {
            BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            // Red is 40 * i and Color accepts only 0 to 255, so count can be at most 7. For i = 7,
            // red would be 280 and Color would throw.
            g.setColor(new Color(40 * i, 120, 200));
            g.fillRect(0, 0, 400, 300);
            File f = new File(dir, "IMG_" + i + ".jpg");
            ImageIO.write(img, "jpg", f);
            pictures.add(f);
        }
        // The provider is registered only after all files exist, so its first query already lists
        // every one of them.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = 0; i < pictures.size(); i++) {
            // A last segment of digits asks for one picture: /2 keeps only i = 1. Any other last
            // segment lists every picture.
            if (uri.getLastPathSegment().matches("\\d+") && Integer.parseInt(uri.getLastPathSegment()) != i + 1) continue;
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                String col = projection[k];
                // _ID is the one-based id as a long, MIME_TYPE is image/jpeg, SIZE is the file
                // length, and every other requested column gets the file's absolute path.
                row[k] = col.equals(MediaStore.MediaColumns._ID) ? (Object) (long) (i + 1) : col.equals(MediaStore.MediaColumns.MIME_TYPE) ? "image/jpeg"
                        : col.equals(MediaStore.MediaColumns.SIZE) ? (Object) pictures.get(i).length() : pictures.get(i).getAbsolutePath();
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The last segment is the one-based id, so a URI ending in /1 opens the first file.
        return ParcelFileDescriptor.open(pictures.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
