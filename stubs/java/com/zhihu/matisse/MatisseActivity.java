// Stands in for Matisse's picker screen (com.zhihu.matisse.ui.MatisseActivity): a grid of the device's MediaStore
// images; ticks up to maxSelectable (checking the filters), returns them, cut to the fork's crop box when one is set.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole picker is one grid of every matching image, newest first; unlike Matisse, it has no
 * album list, no preview screen and no camera cell.
 */
public class MatisseActivity extends Activity {
    static final String EXTRA_SELECTED = "extra_selected";

    private SelectionCreator spec;
    private final List<Item> items = new ArrayList<>();
    private final ArrayList<Item> selected = new ArrayList<>();
    private Button apply;
    private int cellSize;
    private final RecyclerView.Adapter<Cell> adapter = new RecyclerView.Adapter<Cell>() {
        @NonNull
        @Override
        public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Cell(new FrameLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull Cell holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.current;
        if (spec != null && spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec == null) {
            finish();
            return;
        }
        setRequestedOrientation(spec.orientation);
        loadImages();
        ArrayList<Item> preset = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (preset != null) {
            for (Item item : preset) {
                if (items.contains(item) && !selected.contains(item)) selected.add(items.get(items.indexOf(item)));
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(this);
        cancel.setText(R.string.matisse_cancel);
        cancel.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(R.string.matisse_album);
        title.setGravity(Gravity.CENTER);
        apply = new Button(this);
        apply.setOnClickListener(v -> apply());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(apply);
        root.addView(bar);
        if (items.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.matisse_empty);
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            int width = getResources().getDisplayMetrics().widthPixels;
            int span = spec.gridExpectedSize > 0 ? Math.max(1, width / spec.gridExpectedSize) : 3;
            cellSize = width / span;
            RecyclerView grid = new RecyclerView(this);
            grid.setLayoutManager(new GridLayoutManager(this, span));
            grid.setAdapter(adapter);
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        updateApply();
    }

    private void loadImages() {
        List<String> types = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (MimeType type : spec.mimeTypes) {
            where.append(where.length() == 0 ? "" : ",").append('?');
            types.add(type.toString());
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        Uri store = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(store, projection,
                MediaStore.MediaColumns.MIME_TYPE + " IN (" + where + ")", types.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                items.add(new Item(id, cursor.getString(1), ContentUris.withAppendedId(store, id), cursor.getLong(2)));
            }
        }
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            adapter.notifyDataSetChanged();
        } else if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, getString(R.string.matisse_over_count, spec.maxSelectable), Toast.LENGTH_SHORT).show();
            return;
        } else {
            for (Filter filter : spec.filters) {
                IncapableCause cause = filter.needFiltering(item) ? filter.filter(this, item) : null;
                if (cause != null) {
                    Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            selected.add(item);
            adapter.notifyItemChanged(items.indexOf(item));
        }
        updateApply();
    }

    private void updateApply() {
        apply.setText(getString(R.string.matisse_apply, selected.size(), spec.maxSelectable));
        apply.setEnabled(!selected.isEmpty());
    }

    private void apply() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            Item item = selected.get(i);
            String cropped = spec.cropBean == null ? null : crop(item, i);
            uris.add(cropped == null ? item.contentUri : Uri.fromFile(new File(cropped)));
            paths.add(cropped == null ? PathUtils.getPath(this, item.contentUri) : cropped);
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_ITEMS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The image cut to aspectX:aspectY around its centre, scaled to w x h, saved as a JPEG; null if it can't be. */
    private String crop(Item item, int index) {
        SelectionCreator.CropBean box = spec.cropBean;
        int outW = (int) Math.round(box.w);
        int outH = (int) Math.round(box.h);
        if (outW <= 0 || outH <= 0 || box.aspectX <= 0 || box.aspectY <= 0) return null;
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(item.contentUri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (source == null) return null;
        double ratio = box.aspectX / box.aspectY;
        int cw = source.getWidth();
        int ch = (int) Math.round(cw / ratio);
        if (ch > source.getHeight()) {
            ch = source.getHeight();
            cw = (int) Math.round(ch * ratio);
        }
        cw = Math.max(1, cw);
        ch = Math.max(1, ch);
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - cw) / 2, (source.getHeight() - ch) / 2, cw, ch);
        Bitmap out = Bitmap.createScaledBitmap(cut, outW, outH, true);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private class Cell extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView badge;
        final GradientDrawable badgeBackground = new GradientDrawable();

        Cell(FrameLayout cell) {
            super(cell);
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            badge = new TextView(cell.getContext());
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            badgeBackground.setShape(GradientDrawable.OVAL);
            badgeBackground.setStroke(2, Color.WHITE);
            badge.setBackground(badgeBackground);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            lp.setMargins(size / 4, size / 4, size / 4, size / 4);
            cell.addView(badge, lp);
            cell.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) toggle(items.get(position));
            });
        }

        void bind(Item item) {
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                        new ColorDrawable(0xFF37474F), image, item.contentUri);
            } else {
                // Without an image engine the image is set straight from its uri, decoded at full
                // size on the main thread, while Matisse falls back to its default Glide engine.
                image.setImageURI(item.contentUri);
            }
            int index = selected.indexOf(item);
            badge.setText(index < 0 ? "" : spec.countable ? String.valueOf(index + 1) : "\u2713");
            badgeBackground.setColor(index < 0 ? 0x33000000 : 0xFF1E88E5);
        }
    }
}
