/*
 * One class serves many unrelated roles: kind picks the role and target holds the single object it
 * works on, set once in a constructor. Where a method casts target, calling it on an instance
 * built around another type throws ClassCastException. Roles include WebView provider forwarding,
 * ad signal and timing callbacks, RecyclerView layout measures, permission results, cache-key
 * hashing, EnumMap creation and listener removal. A further role parses a downloaded composition
 * in zip, gzip or JSON form, optionally through a file cache.
 */
package app.util;

import A3.O_2;

import E0.r_2;

import M0.i_2;

import N.s_2;

import Y0.o_2;

import Y2.n_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.D_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import b1.j_2;
import b1.m_2;

import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Dk;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.k5;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.ze;

import e1.g;

import j.W_2;
import j.f0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import l2.J_2;
import l2.K_2;

import m0.I_2;
import m0.i0_2;

import o1.f;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import u1.C_2;
import u1.t_2;
import u1.y_2;

public class WrapperHolder implements s_2, r_2, lv, Ky, Z1.e_2, n_2, androidx.activity.result.b_2, f0_2, g, W_2, K_2,
        U2.a_2, J_2, i0_2, t_2, u1.a_2, C_2, f {
    // The wrapped object; its type depends on kind.
    public final Object target;
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    public WrapperHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only the cache as target, with kind 0; the fetcher argument is not stored.
     */
    public WrapperHolder(d_2 cache, AppHelpers fetcher) {
        this.kind = 0;
        this.target = cache;
    }

    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                // Access-ordered map: iteration runs from the least to the most recently accessed
                // entry.
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
            case 26:
                // Eight bytes hold exactly one long, the value f writes into each digest.
                this.target = ByteBuffer.allocate(8);
                break;
            default: {
            this.target = new LinkedHashSet();
        }

        }
    }
    public WrapperHolder(com.bumptech.glide.g glideOptions) {
        this.kind = 13;
        // The options map is copied before wrapping, so later changes to glideOptions.a do not
        // show through.
        this.target = Collections.unmodifiableMap(new HashMap(glideOptions.a));
    }
    public WrapperHolder(TextView textView) {
        this.kind = 8;
        this.target = new X.g(textView);
    }
    
        public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        // r and clearAnimation run only when a child exists at index; removeViewAt is called
        // either way.
        if (childAt != null) {
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
    

	@Override
	public Object zza() {
        // Kind 18 builds a fresh l2.c from the holder's l field on each call; every other kind
        // returns target itself.
        switch (this.kind) {
            case 18:
                l2.b_2 holder = (l2.b_2) this.target;
                return new l2.c((l2.b_2) holder.l);
            default: {
                return this.target;
            }
        }
    }
        @Override
        public final String[] a() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final void b(Object obj) {
        Dk dk = (Dk) this.target;
        zzbk signal = (zzbk) obj;
        synchronized (dk) {
            // Locking dk keeps this O0 call from interleaving with the one in r on the same
            // object.
            dk.O0(new k5(14, signal));
        }
    }

    /**
     * Reports the elapsed wall-clock milliseconds since startTime, e.g. startTime 1000 and a
     * current time of 1250 give 250; j below does the same with an extra string.
     */
    @Override
    public final void c(int event, long startTime) {
        ((zzk) this.target).s.h(event, System.currentTimeMillis() - startTime);
    }

    
	@Override
	public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) L3.b_2.o(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final boolean d(View view) {
        // The next index comes from the view passed in, but the jump is made on the pager held by
        // target, and only while its C flag is set; true is returned either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((ze) this.target).p;
        if (viewPager2.C) {
            viewPager2.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final void e(Object obj) {
        Map map = (Map) obj;
        // Values are read in the map's iteration order; each true becomes 0 and each false -1, so
        // {true, false} gives [0, -1].
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // pollFirst removes the head entry, so each result consumes one pending launch; with none
        // pending only a warning is logged.
        D_2 launchInfo = fragmentManager.C.pollFirst();
        if (launchInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = launchInfo.l;
        i_2 fragmentStore = fragmentManager.c;
        if (fragmentStore.h(str) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        }
    }

    @Override
    public final void f(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        // The digest takes the key bytes first, then the long as eight big-endian bytes, so the
        // value 1 adds seven zero bytes and then a 1.
        messageDigest.update(bArr);
        // position(0) is needed because putLong advances the position, and without it a second
        // call would overflow the 8-byte buffer. The lock keeps concurrent callers from mixing
        // their bytes in the shared buffer.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public final void g(int i) {
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) L3.b_2.o(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final int h() {
        I_2 layoutManager = (I_2) this.target;
        return layoutManager.o - layoutManager.C();
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 i(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final void j(int event, String str, long startTime) {
        ((zzk) this.target).s.l(event, System.currentTimeMillis() - startTime, null, null, str);
    }

    @Override
    public final void k(D0.b_2 error) {
        ((U0.t_2) this.target).a(error);
    }

    
	@Override
	public final int l(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (m0.J_2) view.getLayoutParams();
        ((I_2) this.target).getClass();
        // View top minus b.top of its layout params minus the top margin, e.g. 100 - 8 - 4 = 88.
        return view.getTop() - ((m0.J_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    
	@Override
	public final u1.s_2 m(y_2 multiFactory) {
        switch (this.kind) {
            case 24:
                // Only kind 24 uses target as an AssetManager; other kinds build u1.D_2 on this
                // instance.
                return new u1.b_2((AssetManager) this.target, 0, this);
            default:
                return new u1.D_2(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 n(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 0);
    }

    @Override
    public final void o(int i) {
    }

    
	@Override
	public final b1.e_2 p() {
        ArrayList list = (ArrayList) this.target;
        // The first element decides which type is returned, so the list must not be empty, else
        // get(0) throws IndexOutOfBoundsException.
        if (((l1.a_2) list.get(0)).c()) {
            return new j_2(1, list);
        }
        return new m_2(list);
    }

    @Override
    public final void q(int i, float f) {
    }

    @Override
    public final void r(Throwable th) {
        Dk dk = (Dk) this.target;
        String message = th.getMessage();
        synchronized (dk) {
            dk.O0(new jz(message, 6));
        }
    }

    @Override
    public final List s() {
        return (ArrayList) this.target;
    }

    @Override
    public final View t(int position) {
        return ((I_2) this.target).u(position);
    }

    @Override
    public final int u() {
        return ((I_2) this.target).F();
    }

    @Override
    public final int v(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (m0.J_2) view.getLayoutParams();
        ((I_2) this.target).getClass();
        // View bottom plus b.bottom of its layout params plus the bottom margin, e.g. 200 + 8 + 4
        // = 212.
        return ((m0.J_2) view.getLayoutParams()).b.bottom + view.getBottom() + layoutParams.bottomMargin;
    }

    
	@Override
	public final boolean w() {
        ArrayList list = (ArrayList) this.target;
        // Short-circuit order makes an empty list return false without reading index 0; the result
        // is true only for exactly one element whose c() holds.
        return list.size() == 1 && ((l1.a_2) list.get(0)).c();
    }
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object x() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            // Takes the first type argument, e.g. Color from EnumMap<Color, String>; a wildcard or
            // type variable there, or a target that is not parameterized, throws W2.g.
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new W2.g("Invalid EnumMap type: " + type.toString());
        }
        throw new W2.g("Invalid EnumMap type: " + type.toString());
    }
        /**
         * Locks this instance and removes the listener from the LinkedHashSet target; removing an
         * absent listener changes nothing.
         */
        public synchronized void unregister(O_2 requestListener) {
        ((LinkedHashSet) this.target).remove(requestListener);
    }
        // Parses the downloaded data as zip, gzip or plain JSON and, when a cache key is given, keeps it in the cache.
        public Y0.C_2 parseComposition(Context context, String url, InputStream fileInputStream, String mimeType, String cacheKey) throws IOException {
        // The format is chosen zip first, then gzip, then JSON; a null mime type counts as JSON,
        // so then only a .lottie or .tgs URL suffix can pick another format.
        Y0.C_2 result;
        if (mimeType == null) {
            mimeType = "application/json";
        }
        c extension = null;
        d_2 cache = (d_2) this.target;
        // Splitting on ? drops the query, so a URL ending in anim.lottie?v=1 still counts as zip.
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            k1.c.a();
            extension = c.ZIP;
            if (cacheKey != null) {
                // With a cache key the stream is first written into the cache via G and parsed
                // from that file with the URL; without one it is parsed directly and null is
                // passed in place of the URL.
                File file2 = cache.G(url, fileInputStream, extension);
                result = o_2.g(context, new ZipInputStream(new FileInputStream(file2)), url);
            } else {
                result = o_2.g(context, new ZipInputStream(fileInputStream), null);
            }
        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            k1.c.a();
            extension = c.GZIP;
            if (cacheKey != null) {
                File file3 = cache.G(url, fileInputStream, extension);
                result = o_2.d(new GZIPInputStream(new FileInputStream(file3)), url);
            } else {
                result = o_2.d(new GZIPInputStream(fileInputStream), null);
            }
        } else {
            k1.c.a();
            extension = c.JSON;
            if (cacheKey != null) {
                File file5 = cache.G(url, fileInputStream, extension);
                result = o_2.d(new FileInputStream(file5.getAbsolutePath()), url);
            } else {
                result = o_2.d(fileInputStream, null);
            }
        }
        // The temp file is renamed only when caching and when result.a is non-null. replace
        // removes every .temp in the absolute path, so a path such as /cache/anim.json.temp would
        // become /cache/anim.json.
        if (cacheKey != null && result.a != null) {
            File file6 = new File(cache.F(), d_2.B(url, extension, true));
            String replace = file6.getAbsolutePath().replace(".temp", "");
            File file7 = new File(replace);
            boolean renameTo = file6.renameTo(file7);
            file7.toString();
            k1.c.a();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameTo) {
                k1.c.b("Unable to rename cache file " + file6.getAbsolutePath() + " to " + file7.getAbsolutePath() + ".");
            }
        }
        return result;
    }
}
