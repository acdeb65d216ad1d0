// Stand-in for androidx's ViewBinding interface (not served by any registry); data binding's
// ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
