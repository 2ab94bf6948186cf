package com.adjust.sdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Iterator;

import video.SurfaceTextureHolder;

/**
 * Runs one of two jobs by kind. Kind 0 passes an ActivityHandler and an AdjustAdRevenue to
 * ActivityHandler.r. Any other kind replaces a SurfaceTextureHolder's texture and surface with a
 * new texture and a Surface built on it. It then tells every listener about the new surface, and
 * only after that releases the old ones.
 */
public final class AdRevenueOrSurfaceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdRevenueOrSurfaceTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            SurfaceTextureHolder surfacetextureholder = (SurfaceTextureHolder) this.target;
            SurfaceTexture surftextur = (SurfaceTexture) this.payload;
            // The old texture and surface are kept in locals because the holder's fields are
            // overwritten before these are released.
            SurfaceTexture surfacetexture1 = surfacetextureholder.texture;
            Surface surface = surfacetextureholder.surface;
            Surface surface1 = new Surface(surftextur);
            surfacetextureholder.texture = surftextur;
            surfacetextureholder.surface = surface1;
            SurfaceTextureHolder.SurfaceTextureListener surfacetexturelistener;
            // The loop body fetches each listener and the update clause calls onSurfaceAvailable
            // on it, so every listener receives surface1 once, in iteration order.
            for (Iterator iterator = surfacetextureholder.listeners.iterator(); iterator.hasNext(); surfacetexturelistener.onSurfaceAvailable(surface1)) {
                surfacetexturelistener = (SurfaceTextureHolder.SurfaceTextureListener) iterator.next();
            }
            // Either old value may be null, for example when no texture was installed before, so
            // each release is guarded.
            if (surfacetexture1 != null) {
                surfacetexture1.release();
            }
            if (surface != null) {
                surface.release();
            }
            return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            AdjustAdRevenue adjustadrevenue = (AdjustAdRevenue) this.payload;
            ActivityHandler.r(activityhandler, adjustadrevenue); return; }

    }
}
