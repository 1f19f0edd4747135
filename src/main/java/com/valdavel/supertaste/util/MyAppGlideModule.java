package com.valdavel.supertaste.util;

import unnamed.AppGlideModuleBase;

public final class MyAppGlideModule extends AppGlideModuleBase {
}
