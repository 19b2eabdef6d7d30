// Stand-in for the AMap search SDK (com.amap.api.services.help): the input-tips search answers, on the main thread,
// with the known places whose name or district contains the keyword (none when no places were handed in).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final List<Tip> knownPlaces = new ArrayList<>();

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    /** Hook for the back-end stand-in: the places the search knows. */
    public static synchronized void setKnownPlaces(List<Tip> places) {
        knownPlaces.clear();
        knownPlaces.addAll(places);
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        List<Tip> found = new ArrayList<>();
        synchronized (Inputtips.class) {
            for (Tip tip : knownPlaces) {
                if (!keyword.isEmpty() && (contains(tip.getName(), keyword) || contains(tip.getDistrict(), keyword))) {
                    found.add(tip);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(found, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
