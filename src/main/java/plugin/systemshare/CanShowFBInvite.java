/*
 * Exposes a Lua function that returns whether the Facebook app invite dialog can be shown, as one
 * boolean.
 */
package plugin.systemshare;

import com.facebook.share.widget.AppInviteDialog;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CanShowFBInvite implements NamedJavaFunction {

    private static final String TAG = "CoronaShare";

    @Override
    public String getName() {
        return "canShowInvite";
    }

    @Override
    public int invoke(LuaState luaState) {
        // Stays 0 if the check throws, so Lua then gets no value instead of false.
        int ret = 0;
        try{
            luaState.pushBoolean(AppInviteDialog.canShow());
            ret = 1;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return ret;
    }
}
