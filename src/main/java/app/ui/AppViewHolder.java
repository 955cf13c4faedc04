/*
 * List row holder that opens the Android version detail screen on click and passes it the point
 * where the reveal animation should start. A touch listener records where the finger lifted, in
 * screen pixels. The click handler uses that point, or a computed fallback, and sends the image
 * URL, display name and point as intent extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AndroidVersion;
import de.gartenix.playstoreversion.view.AndroidVersionInfoActivity;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    /**
     * The bound item; while it is null, clicks do nothing.
     */
    public AndroidVersion appInfo;
    public final View view;
    /**
     * The value -1 marks that no touch has been recorded yet; once set, the value stays for later
     * clicks.
     */
    public float touchX;
    public float touchY;

    public AppViewHolder(View view) {
        super(view);
        this.view = view;
        touchX = -1.0F;
        touchY = -1.0F;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View touchedView, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int[] location = new int[2];
                    touchedView.getLocationOnScreen(location);
                    // Adding the view's screen position turns the view-local touch into screen
                    // coordinates; a touch at x 40 in a view starting at 100 gives 140.
                    AppViewHolder.this.touchX = event.getX() + location[0];
                    AppViewHolder.this.touchY = event.getY() + location[1];
                }
                // Returning false leaves the event unconsumed, so the view still handles it and
                // fires its click listener.
                return false;
            }
        });
        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                AppViewHolder holder = AppViewHolder.this;
                AndroidVersion info = holder.appInfo;
                if (info != null) {
                    // fall back to the bottom center of the item when no touch was recorded
                    if (holder.touchX < 0) {
                        // The width is halved in integer math before adding, so a row at x 0 that
                        // is 1081 px wide gives 540.
                        holder.touchX = holder.view.getX() + holder.view.getWidth() / 2;
                    }
                    if (holder.touchY < 0) {
                        float bottom = holder.view.getY() + holder.view.getHeight();
                        Context context = holder.view.getContext();
                        // The fallback sits 32 dp below the row's bottom edge.
                        holder.touchY = bottom + app.util.ExtensionsKt.dpToPx(context, 32);
                    }
                    Intent intent = new Intent(holder.view.getContext(), AndroidVersionInfoActivity.class);
                    intent.putExtra("extra.img.url", info.imgUrl);
                    // An empty name falls back to the version string, so the detail title is never
                    // blank.
                    intent.putExtra("extra.android.name", info.name.length() == 0 ? info.version : info.name);
                    // Coordinates are cut to int, so 140.7 becomes 140.
                    intent.putExtra("circularRevealX", (int) holder.touchX);
                    intent.putExtra("circularRevealY", (int) holder.touchY);
                    ContextCompat.startActivity(holder.view.getContext(), intent, null);
                }
            }
        });
    }
}
