/*
 * Exposes a Lua function that opens the Facebook app invite dialog on the current Corona activity.
 * The link URL and preview image URL come from the first two Lua arguments.
 */
package plugin.systemshare;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class InviteFacebook implements NamedJavaFunction {
    private static final String TAG = "CoronaShare";

    @Override
    public String getName() {
        return "invitSome";
    }

    @Override
    public int invoke(LuaState luaState) {
        try{
            CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
            if (activity == null) {
                // With no activity the arguments are never read and nothing happens.
                return 0;
            }

            String linkUrl = luaState.checkString(1);
            String previewImageUrl = luaState.checkString(2);

            // When the dialog cannot be shown the call does nothing, and Lua gets no signal of it.
            if (AppInviteDialog.canShow()) {
                AppInviteContent content = new AppInviteContent.Builder()
                        .setApplinkUrl(linkUrl)
                        .setPreviewImageUrl(previewImageUrl)
                        .build();

                AppInviteDialog.show(activity, content);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Lua always receives no return values, on success or failure.
        return 0;
    }

}
