// Stand-in for AndroidX RecyclerView.AdapterDataObservable: tells registered observers that adapter data changed.
package m0;

import android.database.Observable;

public final class AdapterObservable extends Observable<AdapterObserver> {
    // notifyDataSetChanged: observers run newest first, as android.database.Observable keeps them.
    public void b() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).a();
            }
        }
    }

    // notifyItemChanged(position).
    public void c(int position) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).b(position);
            }
        }
    }
}
