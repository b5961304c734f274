/*
 * Wraps one target object whose runtime type is fixed by kind, and most methods cast target to the
 * type their role needs. A holder therefore supports only the calls that match the kind it was
 * built with. The constructors set the pairing: kind 27 holds a ConsentType-to-ConsentSource
 * EnumMap that fromString and toString convert to and from a marker-prefixed code string, kind 12
 * a big-endian ByteBuffer read by skipBytes and readUnsignedInt, kind 9 an InputContentInfo and
 * kind 10 an OverScroller. The remaining methods forward menu, fragment-result, date-picker,
 * refresh, logging and task callbacks to fields of their target.
 */
package app.support;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.OverScroller;

import adload.LoadResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;

import apierrors.ServiceException;

import appbar.DialogHost;
import appbar.ToolbarMenuHost;

import appset.AppSetIdResolver;

import best.credit.card.manager.app.activities.AddCreditCardActivity;

import client.ClientCallbacks;

import clientapi.FailureListener;

import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.k31;
import com.google.android.gms.internal.ads.nv;

import connection.ConnectionStatus;

import dateinput.DateCallback;

import handlers.TextHandler;

import inputmethod.ContentInfoSource;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.EventRecorder;
import measurement.LogChannel;
import measurement.LogLevelSwitch;
import measurement.MeasurementContext;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import refresh.RefreshListener;

import screens.RefreshingFragment;

import state.StateOwner;

import tasks.PendingTask;
import tasks.TaskContinuation;

import threads.WorkerThread;

import view.LegacyInsetsController;
import view.ModernInsetsController;

import widget.ItemListener;
import widget.OverflowMenuPresenter;

// Shared adapter: kind selects which role the wrapped target plays.
public class KindHolder implements MenuCallback, PresenterCallback, ItemListener, ContentInfoSource, ActivityResultCallback, DateCallback, RefreshListener, TextHandler, f9, k31, FailureListener, TaskContinuation, EventLogger {

    public static volatile KindHolder instance;
    public final int kind;
    /**
     * Its runtime type must match kind, because methods cast it without checking, so calling a
     * method meant for another kind throws ClassCastException.
     */
    public final Object target;

    public KindHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public KindHolder(View view) {
        this.kind = 8;
        // On Android R (API 30) and later, the modern controller is used and keeps the host view;
        // older versions get the legacy controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ModernInsetsController modern = new ModernInsetsController(view);
            modern.hostView = view;
            this.target = modern;
        }
        else {
            LegacyInsetsController legacy = new LegacyInsetsController(view);
            this.target = legacy;
        }
    }

    public KindHolder(int kind) {
        this.kind = kind;
        // Kinds 6, 15, 17 and 27 get a ConcurrentHashMap, a HashMap, a main-looper async Handler
        // and a ConsentType EnumMap respectively; every other kind gets an empty HashSet.
        if (kind == 6) {
            this.target = new ConcurrentHashMap();
        } else if (kind == 15) {
            this.target = new HashMap();
        } else if (kind != 17) {
            if (kind != 27) {
                this.target = new HashSet();
                return;
            }
            this.target = new EnumMap(ConsentType.class);
        } else {
            // createAsync gives a Handler on the main looper whose messages are not held back by
            // synchronization barriers.
            this.target = Handler.createAsync(Looper.getMainLooper());
        }
    }

    public KindHolder(WindowInsetsController controller) {
        this.kind = 8;
        // No host view exists on this path, so the controller can work only through the supplied
        // WindowInsetsController.
        ModernInsetsController modern = new ModernInsetsController(null);
        modern.controller = controller;
        this.target = modern;
    }

    public KindHolder(Object obj) {
        this.kind = 9;
        // The cast makes construction fail with ClassCastException for anything that is not an
        // InputContentInfo.
        this.target = (InputContentInfo) obj;
    }

    public KindHolder(Context context) {
        this.kind = 10;
        this.target = new OverScroller(context);
    }

    public KindHolder(ByteBuffer byteBuffer) {
        this.kind = 12;
        this.target = byteBuffer;
        // Forcing big-endian order makes readUnsignedInt decode bytes most significant first,
        // whatever order the buffer had before.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public KindHolder(StateOwner owner) {
        this.kind = 5;
        this.target = owner;
    }

    public KindHolder(EnumMap enumMap) {
        this.kind = 27;
        // Entries are copied into a new map, so later changes to the caller's map do not reach
        // this holder.
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    public static KindHolder fromString(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // A string shorter than the marker plus one character per ConsentType cannot be decoded, so
        // it yields an empty map instead of reading past the end.
        if (str.length() < ConsentType.values().length + 1) {
            return new KindHolder(27);
        }
        // Only strings that start with the marker '1', which toString also writes, are decoded;
        // any other start gives an empty map.
        if (str.charAt(0) != '1') {
            return new KindHolder(27);
        }
        int i = 1;
        // Each ConsentType in declaration order consumes one character, which is compared with
        // every ConsentSource code. A character with no match becomes UNSET, and characters past
        // position ConsentType count are ignored.
        for (ConsentType type : ConsentType.values()) {
            int next = i + 1;
            char charAt = str.charAt(i);
            ConsentSource[] values = ConsentSource.values();
            int length = values.length;
            int k = 0;
            ConsentSource source;
            while (true) {
                if (k >= length) {
                    source = ConsentSource.UNSET;
                    break;
                }
                source = values[k];
                if (source.code == charAt) {
                    break;
                }
                k++;
            }
            enumMap.put(type, source);
            i = next;
        }
        return new KindHolder(enumMap);
    }

    public final boolean computeScroll() {
        // Returns true while the scroll or fling is still running and updates the current position
        // for the caller to read.
        return ((OverScroller) this.target).computeScrollOffset();
    }

    @Override
    public final boolean startAsync(String url) {
        // Returns true at once; the work runs on the new thread and its outcome is not reported
        // back here.
        new WorkerThread(1, url).start();
        return true;
    }

    @Override
    public final Object resolveAppSetId(PendingTask task) {
        AppSetIdResolver resolver = (AppSetIdResolver) this.target;
        // Successful tasks, canceled tasks and failures whose exception is not a ServiceException
        // are all returned unchanged.
        if (!task.isSuccessful()) {
            if (!task.canceled) {
                Exception exception = task.getException();
                if (exception instanceof ServiceException) {
                    int statusCode = ((ServiceException) exception).status.code;
                    // Status codes are routed as follows: 43000 and 15 become new failed tasks
                    // carrying the messages below, 43001 to 43003 and 17 retry through the
                    // resolver's fallback, and any other code returns the original failed task.
                    if (statusCode != 43000) {
                        if (statusCode == 15) {
                            Exception timeoutException = new Exception("The operation to get app set ID timed out. Please try again later.");
                            PendingTask timeoutTask = new PendingTask();
                            timeoutTask.setException(timeoutException);
                            return timeoutTask;
                        }
                        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                            return resolver.fallback.fetch();
                        }
                        return task;
                    }
                    Exception internalError = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    PendingTask failedTask = new PendingTask();
                    failedTask.setException(internalError);
                    return failedTask;
                }
            }
        }
        return task;
    }

    public final void setConsentFromCode(ConsentType type, int i) {
        ConsentSource source = ConsentSource.UNSET;
        // Numeric codes map to sources as -30 TCF, -20 and 0 both API, -10 MANIFEST and 30
        // INITIALIZATION. Any other value, such as 10, stores UNSET and overwrites an earlier
        // entry for that type.
        if (i == -30) {
            source = ConsentSource.TCF;
        } else if (i == -20) {
            source = ConsentSource.API;
        } else if (i == -10) {
            source = ConsentSource.MANIFEST;
        } else if (i == 0) {
            source = ConsentSource.API;
        } else if (i == 30) {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public final void setStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 27:
                // Output is one marker plus exactly one code per ConsentType, with absent entries
                // written as the UNSET code. Its length therefore equals the minimum fromString
                // accepts, and fromString reads it back position by position.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                // Other kinds fall back to Object's default identity-based string.
                return super.toString();
        }
    }

    @Override
    public final Object getContentInfo() {
        return (InputContentInfo) this.target;
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public final Uri getUri() {
        // Returns the content URI, which differs from getLinkUri; the link URI may be null.
        return ((InputContentInfo) this.target).getContentUri();
    }

    /**
     * Grants temporary read access to the content URI and must be called before the content is
     * opened.
     */
    @Override
    public final void requestContentPermission() {
        ((InputContentInfo) this.target).requestPermission();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        // Only an empty or null origin is accepted, and any other origin throws. An accepted event
        // is recorded under the fixed origin "auto" with the current wall-clock time.
        if (!TextUtils.isEmpty(origin)) {
            ((EventRecorder) this.target).host.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        ((EventRecorder) this.target).clock().getClass();
        ((EventRecorder) this.target).logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void setListener(ConnectionStatus status) {
        ((ClientCallbacks) this.target).setListener(status);
    }

    @Override
    public final void C(Throwable th) {
        // Holds the target's lock while passing it a new object built from the throwable's
        // message, which may be null.
        cg1 adState = (b80) this.target;
        String message = th.getMessage();
        synchronized (adState) {
            adState.d0(new ax(message, 2));
        }
    }

    public final void skipBytes(int i) {
        // Moves the position forward by i bytes without reading. A negative i moves it back, and a
        // result outside zero to the limit makes position throw IllegalArgumentException.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    /**
     * Reload is triggered before the swipe indicator is switched off.
     */
    @Override
    public final void stopRefreshing() {
        ((RefreshingFragment) this.target).reload();
        ((RefreshingFragment) this.target).swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void j(g9 listener) {
        ((nv) this.target).c(listener);
    }

    // update date in credit card form from the picked date
    @Override
    public final void onDateSet(int year, int month, int day) {
        // The dialog host's activity must be an AddCreditCardActivity. Its calendar is created
        // lazily with the time fields zeroed, so the stored value carries only the picked date.
        AddCreditCardActivity activity = (AddCreditCardActivity) ((DialogHost) this.target).activity;
        if (activity.calendar == null) {
            activity.calendar = Calendar.getInstance();
            activity.calendar.set(Calendar.HOUR_OF_DAY, 0);
            activity.calendar.set(Calendar.MINUTE, 0);
            activity.calendar.set(Calendar.SECOND, 0);
            activity.calendar.set(Calendar.MILLISECOND, 0);
        }
        // month is zero-based as Calendar expects, so January arrives as 0.
        activity.calendar.set(year, month, day);
        // The field shows an abbreviated month, a two-digit day and a four-digit year in the
        // device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        activity.dateField.setText(simpleDateFormat.format(activity.calendar.getTime()));
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Returning false reports the item as not handled here.
        return false;
    }

    @Override
    public final void onMenuPrepared(MenuModel menu) {
        // While the overflow menu is showing, the window callback is told the panel closed.
        // Otherwise it is told the panel opened only if onPreparePanel accepts the menu.
        if (((ToolbarMenuHost) this.target).decorToolbar.toolbar.isOverflowMenuShowing()) {
            ((ToolbarMenuHost) this.target).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarMenuHost) this.target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            ((ToolbarMenuHost) this.target).windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final boolean collapseMenu(MenuModel menu) {
        // The presenter's own root menu is never collapsed through this path; only other menus,
        // cast to SubMenuModel, are passed on.
        if (menu == ((OverflowMenuPresenter) this.target).menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        // A null callback yields false.
        PresenterCallback callback = ((OverflowMenuPresenter) this.target).callback;
        return callback != null && callback.collapseMenu(menu);
    }

    public final long readUnsignedInt() {
        // Masking with 0xffffffffL widens the signed int without sign extension, so bytes FF FF FF
        // FF, read as -1, become 4294967295. The read advances the position by four.
        return ((ByteBuffer) target).getInt() & 0xffffffffL;
    }

    public final void logMessage(int level, String str, List list, boolean monitored, boolean reportable) {
        // level is one-based: level - 1 indexes LogLevelSwitch.cases, whose value picks the
        // channel.
        LogChannel channel;
        if (level == 0) {
            throw null;
        }
        // Only the error and warning cases distinguish monitored and reportable; monitored takes
        // precedence over reportable.
        switch (LogLevelSwitch.cases[level - 1]) {
            case 1:
                channel = ((MeasurementContext) this.target).logger().debug;
                break;
            case 2:
                if (!monitored) {
                    if (!reportable) {
                        channel = ((MeasurementContext) this.target).logger().error;
                        break;
                    } else {
                        channel = ((MeasurementContext) this.target).logger().errorReported;
                        break;
                    }
                } else {
                    channel = ((MeasurementContext) this.target).logger().errorMonitored;
                    break;
                }
            case 3:
                if (!monitored) {
                    if (!reportable) {
                        channel = ((MeasurementContext) this.target).logger().warning;
                        break;
                    } else {
                        channel = ((MeasurementContext) this.target).logger().warningReported;
                        break;
                    }
                } else {
                    channel = ((MeasurementContext) this.target).logger().warningMonitored;
                    break;
                }
            case 4:
                channel = ((MeasurementContext) this.target).logger().verbose;
                break;
            default:
                channel = ((MeasurementContext) this.target).logger().info;
                break;
        }
        // Lists of one to three arguments go to the matching overload, while an empty list or more
        // than three logs only str and drops every argument. The one- and two-argument overloads
        // take the arguments before the message.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(str);
                    return;
                } else {
                    channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            } else {
                channel.logWithArgs(list.get(0), list.get(1), str);
                return;
            }
        } else {
            channel.logWithArg(list.get(0), str);
            return;
        }
    }

    @Override
    public final void d(Object obj) {
        // Holds the target's lock while passing it a new object that wraps the LoadResult.
        cg1 adState = (b80) this.target;
        LoadResult result = (LoadResult) obj;
        synchronized (adState) {
            adState.d0(new fc(12, result));
        }
    }

    @Override
    public final void dispatchSelected(MenuModel menu, boolean closeAll) {
        // A submenu closes its whole menu tree with close(false) before the selection is
        // forwarded, and a null callback ends the call.
        if (menu instanceof SubMenuModel) {
            menu.rootMenu().close(false);
        }
        PresenterCallback callback = ((OverflowMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.dispatchSelected(menu, closeAll);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Results are paired with launches in first-in, first-out order by taking the oldest
        // record; with none pending, the result is logged and dropped.
        LaunchedFragmentInfo launched = ((FragmentManager) this.target).launchedFragments.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launched.who;
        Fragment fragment = ((FragmentManager) this.target).fragmentStore.findActive(who);
        // The fragment that launched the request may no longer be active, in which case the result
        // is discarded with a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The request code comes from the stored launch record, not from the ActivityResult.
        fragment.onActivityResult(launched.requestCode, result.resultCode, result.data);
    }

    /**
     * Both fragment helpers require a FragmentHostCallback target and act on the manager it holds.
     */
    public final void execPendingActions() {
        ((FragmentHostCallback) this.target).fragmentManager.execPendingActions();
    }

    public final FragmentManager getFragmentManager() {
        return ((FragmentHostCallback) this.target).fragmentManager;
    }
}
