-- An app's main.lua: calls each plugin function once.
local fabric = require "plugin.fabric"
local share = require "plugin.systemshare"
fabric.log("Hello from main.lua")
print("canShowInvite", share.canShowInvite())
print("IsFinjanAppInstalled", share.IsFinjanAppInstalled("com.android.vending"))
print("invitSome", share.invitSome("https://example.com/app", "https://example.com/a.png"))
