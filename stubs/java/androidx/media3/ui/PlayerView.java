// Stand-in for androidx.media3's PlayerView (not served by any registry here): a view that holds the
// player and whether its controller is shown; it draws no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean controllerVisible;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void showController() {
        controllerVisible = true;
    }

    public boolean isControllerFullyVisible() {
        return controllerVisible;
    }
}
