/*
 * Covers KindHolder wrapping UI objects: toolbar menus, overflow presenters, fragment result
 * delivery and hosting, pull-to-refresh, input content info, a byte reader, a scroller, an insets
 * controller and a main-looper handler. Each test builds the wrapped object, calls the holder's
 * methods and checks the effect on that object.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.OverScroller;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;

import appbar.DecorToolbar;
import appbar.ToolbarMenuHost;
import appbar.WindowCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.RefreshingFragment;

import view.ModernInsetsController;

import widget.OverflowMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class UiPlumbingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preparedMenuOpensOrClosesThePanel() {
        List<String> calls = new ArrayList<>();
        boolean[] prepares = {true};
        boolean[] showing = {false};
        // The Toolbar subclass lets the test switch whether the overflow menu reports itself as
        // showing.
        Toolbar toolbar = new Toolbar(context) {
            @Override
            public boolean isOverflowMenuShowing() {
                return showing[0];
            }
        };
        WindowCallback window = new WindowCallback() {
            @Override
            public void onPanelClosed(int featureId, MenuModel menu) {
                calls.add("closed " + featureId);
            }

            @Override
            public boolean onPreparePanel(int featureId, View view, MenuModel menu) {
                calls.add("prepare " + featureId);
                return prepares[0];
            }

            @Override
            public void onMenuOpened(int featureId, MenuModel menu) {
                calls.add("opened " + featureId);
            }
        };
        KindHolder holder = new KindHolder(0, new ToolbarMenuHost(new DecorToolbar(toolbar), window));
        MenuModel menu = new MenuModel();
        // While the overflow is showing, the holder closes panel 108 without preparing anything.
        // Otherwise it prepares feature 0 and opens panel 108 only if preparing returned true.
        holder.onMenuPrepared(menu);
        prepares[0] = false;
        holder.onMenuPrepared(menu);
        showing[0] = true;
        holder.onMenuPrepared(menu);
        assertEquals(List.of("prepare 0", "opened 108", "prepare 0", "closed 108"), calls);
        // Item selection is not handled and returns false, even with a null item.
        assertFalse(holder.onMenuItemSelected(menu, null));
    }

    @Test
    public void overflowPresenterPassesSubmenusOn() {
        MenuModel root = new MenuModel();
        List<String> calls = new ArrayList<>();
        PresenterCallback outer = new PresenterCallback() {
            @Override
            public boolean collapseMenu(MenuModel menu) {
                calls.add("collapse");
                return true;
            }

            @Override
            public void dispatchSelected(MenuModel menu, boolean closeAll) {
                calls.add("selected, root closed " + root.closed);
            }
        };
        SubMenuModel submenu = new SubMenuModel(root, new Toolbar(context).getMenu().add("more"));
        KindHolder holder = new KindHolder(0, new OverflowMenuPresenter(root, outer));
        // The root menu is not collapsed and outer is not called; a submenu is passed on to outer,
        // which returns true.
        assertFalse(holder.collapseMenu(root));
        assertTrue(holder.collapseMenu(submenu));
        // Dispatch closes the root before calling outer, so outer sees root.closed as true.
        holder.dispatchSelected(submenu, false);
        assertEquals(List.of("collapse", "selected, root closed true"), calls);
    }

    @Test
    public void activityResultGoesToTheOldestLaunchOnly() {
        List<String> delivered = new ArrayList<>();
        Fragment fragment = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                delivered.add(requestCode + " " + resultCode + " " + data.getAction());
            }
        };
        FragmentManager manager = new FragmentManager();
        manager.add(fragment);
        manager.execPendingActions();
        // Three launches are queued, and the middle one names a who that no fragment has; four
        // results are then delivered.
        manager.launchedFragments.add(new LaunchedFragmentInfo(fragment.who, 1));
        manager.launchedFragments.add(new LaunchedFragmentInfo("removed", 2));
        manager.launchedFragments.add(new LaunchedFragmentInfo(fragment.who, 3));
        for (int i = 0; i < 4; i++) {
            new KindHolder(0, manager).onActivityResult(new ActivityResult(-1, new Intent("done")));
        }
        // Each result consumes the oldest queued launch: the unknown launch is dropped, and the
        // fourth result finds the queue empty.
        assertEquals(List.of("1 -1 done", "3 -1 done"), delivered);
    }

    @Test
    public void fragmentHostRunsPendingActions() {
        FragmentHostCallback host = new FragmentHostCallback();
        KindHolder holder = new KindHolder(0, host);
        Fragment fragment = new Fragment();
        holder.getFragmentManager().add(fragment);
        // The add stays pending until execPendingActions runs, so the fragment is not active yet.
        assertNull(host.fragmentManager.fragmentStore.findActive(fragment.who));
        holder.execPendingActions();
        assertSame(fragment, host.fragmentManager.fragmentStore.findActive(fragment.who));
    }

    @Test
    public void stopRefreshingReloadsAndStopsTheSpinner() {
        RefreshingFragment fragment = new RefreshingFragment();
        fragment.onCreateView(LayoutInflater.from(context), null, null);
        fragment.swipeRefresh.setRefreshing(true);
        // One call both clears the spinner and reloads the web view exactly once.
        new KindHolder(0, fragment).stopRefreshing();
        assertFalse(fragment.swipeRefresh.isRefreshing());
        assertEquals(1, shadowOf((WebView) fragment.swipeRefresh.getChildAt(0)).getReloadInvocations());
    }

    @Test
    public void contentInfoIsReadFromTheWrappedInfo() {
        Uri content = Uri.parse("content://pictures/1");
        Uri link = Uri.parse("https://example.com/1");
        ClipDescription description = new ClipDescription("picture", new String[] {"image/png"});
        // InputContentInfo takes the content URI, the description and the link URI, and the holder
        // returns each of them unchanged.
        InputContentInfo info = new InputContentInfo(content, description, link);
        KindHolder holder = new KindHolder(info);
        assertSame(info, holder.getContentInfo());
        assertEquals(content, holder.getUri());
        assertSame(description, holder.getDescription());
        assertEquals(link, holder.getLinkUri());
        // This only checks that requesting permission does not throw.
        holder.requestContentPermission();
    }

    @Test
    public void byteReaderReadsUnsignedBigEndianInts() {
        // The buffer is little-endian, yet the reads give big-endian values: the bytes 00 00 01 02
        // read as 258, that is 1*256+2.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {-1, -1, -1, -1, 0, 0, 1, 2}).order(ByteOrder.LITTLE_ENDIAN);
        KindHolder holder = new KindHolder(buffer);
        // All-ones bytes give 4294967295 rather than -1, so the value is read as unsigned.
        assertEquals(4294967295L, holder.readUnsignedInt());
        // A negative skip moves back four bytes, so the same int is read again.
        holder.skipBytes(-4);
        assertEquals(4294967295L, holder.readUnsignedInt());
        holder.skipBytes(-4);
        // Moving back four and then forward four lands on the second int.
        holder.skipBytes(4);
        assertEquals(258L, holder.readUnsignedInt());
    }

    @Test
    public void scrollerInsetsAndMainLooper() {
        KindHolder scroller = new KindHolder(context);
        // Until a scroll starts there is nothing to compute, and forceFinished ends the scroll so
        // computeScroll returns false again.
        assertFalse(scroller.computeScroll());
        ((OverScroller) scroller.target).startScroll(0, 0, 100, 0, 1000);
        assertTrue(scroller.computeScroll());
        ((OverScroller) scroller.target).forceFinished(true);
        assertFalse(scroller.computeScroll());

        View view = new View(context);
        // A View argument yields a ModernInsetsController that holds that same view.
        assertSame(view, ((ModernInsetsController) new KindHolder(view).target).hostView);

        // Kind 17 yields a Handler; idling the main looper runs the posted task, which shows the
        // handler is bound to the main looper.
        Handler handler = (Handler) new KindHolder(17).target;
        boolean[] ran = {false};
        handler.post(() -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
