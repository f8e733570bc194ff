/*
 * Exposes a Lua function that takes an Android package name and returns one boolean telling
 * whether that package is installed. The lookup goes through the package manager of the current
 * Corona activity.
 */
package plugin.systemshare;

import android.content.pm.PackageManager;
import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class IsFinjanAppInstalled implements NamedJavaFunction {
    private static final String TAG = "CoronaShare";

    @Override
    public String getName() {
        return "IsFinjanAppInstalled";
    }

    @Override
    public int invoke(LuaState luaState) {
        int ret = 0;

        try{
            String pack = luaState.checkString(1);
            CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
            if (activity != null) {
                PackageManager pm = activity.getApplicationContext().getPackageManager();

                boolean res = isPackageInstalled(pack, pm);

                Log.i(TAG, "installed: " + pack + " " + res);

                luaState.pushBoolean(res);
                // If there is no activity, or any step throws, ret stays 0 and Lua receives
                // nothing instead of false.
                ret = 1;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return ret;
    }

    private static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // The returned package info is not used; only whether NameNotFoundException is thrown
            // decides the answer.
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
