package com.valrotec.android.tl.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import java.util.Locale

class MarketManager {

    companion object {
        val myself: MarketManager by lazy {
            MarketManager()
        }
    }

    private val schemaUrl = "market://details?id="


    fun navigate(ctx: Context) {
        // Locale.ROOT keeps the upper-casing independent of the device language, so matching in
        // getPackageByBrand stays stable.
        val manufacturer = Build.BRAND.toUpperCase(Locale.ROOT)
        if(TextUtils.isEmpty(manufacturer)){
            ToastUtils.show("当前手机不支持")
            return
        }
        val packageName = ctx.packageName
        val marketPackageName = getPackageByBrand(manufacturer)
        startMarket(ctx,packageName,marketPackageName)
    }

    private fun startMarket(mContext: Context, packageName: String, marketPackageName: String){
       // openMarket handles its own launch errors; this second layer shows the same message for
       // anything that still escapes.
       try {
           openMarket(mContext, packageName, marketPackageName)
       }catch (e: ActivityNotFoundException){
           showNoMarket()
       } catch (e: Exception) {
           showNoMarket()
       }
    }

    private fun showNoMarket(){
        ToastUtils.show("未安装应用市场")
    }

    private fun openMarket(ctx: Context, packageName: String, marketPackageName: String?) {
       try {
            val uri: Uri = Uri.parse(schemaUrl + packageName)
            val marketIntent = Intent(Intent.ACTION_VIEW, uri)
            // Required when ctx is not an Activity, because starting an activity from another kind
            // of context without a new task throws.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(marketIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            showNoMarket()
        } catch (e: Exception) {
            showNoMarket()
        }
    }

    private fun isCheckBaiduOrYYB(ctx: Context, baiduPackageName: String): Boolean {
        return isInstalled(baiduPackageName, ctx)
    }

    //是否安装市场
    private fun isInstalled(packageName: String, context: Context): Boolean {
        // An empty name, such as the result for an unlisted brand, returns false without querying
        // the package manager.
        if (packageName.isEmpty()) {
            return false
        }

        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager
                .getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package also shows the no-market message before false is returned.
            showNoMarket()
        }

        return packageInfo != null
    }

    //获取对应市场的包名
    private fun getPackageByBrand(brandName: String): String {
        // Matching is exact on the upper-cased brand. An unlisted brand or a different spelling
        // leaves the empty string, and several brands share the same store package.
        var pkgName = ""
        // 华为
        if ("HUAWEI".equals(brandName)) {
            pkgName = "com.huawei.appmarket"
        } else if ("OPPO".equals(brandName)) {
            pkgName = "com.oppo.market"
        } else if ("VIVO".equals(brandName)) {
            pkgName = "com.bbk.appstore"
        } else if ("XIAOMI".equals(brandName)) {
            pkgName = "com.xiaomi.market"
        } else if ("LENOVO".equals(brandName)) {
            // 联想
            pkgName = "com.lenovo.leos.appstore"
        } else if ("360".equals(brandName)) {
            pkgName = "com.qihoo.appstore"
        } else if ("MEIZU".equals(brandName)) {
            pkgName = "com.meizu.mstore"
        } else if ("HONOR".equals(brandName)) {
            pkgName = "com.huawei.appmarket"
        } else if ("XIAOLAJIAO".equals(brandName)) {
            // 小辣椒
            pkgName = "com.zhuoyi.market"
        } else if ("ZTE".equals(brandName)) {
            pkgName = "zte.com.market"
        } else if ("NUBIA".equals(brandName)) {
            pkgName = "com.nubia.neostore"
        } else if ("ONEPLUS".equals(brandName)) {
            pkgName = "com.oppo.market"
        } else if ("MEITU" == brandName) {
            pkgName = "com.android.mobile.appstore"
        } else if ("SONY".equals(brandName)) {
            pkgName = "com.android.vending"
        } else if ("GOOGLE".equals(brandName)) {
            pkgName = "com.android.vending"
        }
        return pkgName
    }

}
