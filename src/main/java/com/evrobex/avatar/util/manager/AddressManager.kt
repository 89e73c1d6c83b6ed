/*
 * Holds address state as a lazily created singleton: a province, city and zone code tree read from
 * a bundled JSON asset, the user's shipping address list fetched over the network, and the
 * selected and default shipping addresses. init must run with a logged-in user before the tree is
 * filled; until then every name and code lookup returns an empty string. The lookups walk the tree
 * linearly, and the city and zone searches narrow by checking that a child code starts with its
 * parent's code. parseAddress builds regex alternations from the tree to pick a province, then a
 * city, out of free text.
 */
package com.evrobex.avatar.util.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AddressProvinceItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.FileUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AddressManager private
constructor(){

    companion object{
        /**
         * Kotlin's default lazy creates the instance once even under concurrent first access; the
         * JvmName keeps the property getter from clashing on the JVM with getInstance().
         */
        @get:JvmName("instanceValue") private val instance : AddressManager by lazy { AddressManager() }
        fun getInstance() = instance
    }
    // Each province item holds its cities in children, and each city holds its zones in children;
    // only init fills this list.
    private val mAddressData: MutableList<AddressProvinceItem> by lazy {
        ArrayList<AddressProvinceItem>()
    }
    // Replaced wholesale by init's network callback or by updateAddressList, and searched by
    // getItemById.
    private val mAddressList: MutableList<MallAddressVo> by lazy {
        ArrayList<MallAddressVo>()
    }
    // Province ids for which checkIsPass returns false.
    private val mNoExpressProvinceList: List<String> by lazy {
        mutableListOf( "15", "46", "54", "62", "64", "65" )
    }

    //当前选择的收货地址item
    private var mCheckAddressVo: MallAddressVo? = null
    //当前用户的默认的收货地址item
    private var mDefaultMallAddressVo: MallAddressVo? = null


    // A logged-out user leaves every field untouched. An asset parse failure is logged and
    // swallowed, and the address request is still sent.
    fun init( context: Context ){
        if( !UserManager.instance.isLogin() ){
            return
        }
        try{
            val assets = FileUtil.getAssets( context!!, "city-code221031.json" )
            val type = object : TypeToken<List<AddressProvinceItem>>() {}.type
            val list = GsonUtil.getGson().fromJson<List<AddressProvinceItem>>( assets, type )
            // Clearing first makes a repeated init replace the tree instead of appending a second
            // copy.
            mAddressData.clear()
            mAddressData.addAll( list )
            YTLogger.d( "mAddressData---size---${mAddressData.size}" )
        }catch ( e: Exception ){
            YTLogger.e( "AddressManager error" )
        }

        //通过接口，获取收货地址列表
        val map = HashMap<String, Any>()

        // The response arrives asynchronously, so the default address can still be null right
        // after init returns.
        MallAddressListIteractor().conn( context!!, map, object : NetAction<PageBean<MallAddressVo>>(){
            override fun succ(data: PageBean<MallAddressVo>?) {
                if ( data?.list != null) {
                    // Resetting first means a list with no entry flagged "1" leaves no default; if
                    // several are flagged, the last one in the list wins.
                    mDefaultMallAddressVo = null
                    mAddressList.clear()
                    mAddressList.addAll( data!!.list )
                    for( vo: MallAddressVo in data!!.list ){
                        if( vo.isDefault == "1" ){
                            mDefaultMallAddressVo = vo
                        }
                    }
                }
            }

            // On failure the previous list and default address stay as they were.
            override fun fail(code: Int, message: String) {

            }
        } )

    }

    // Unlike the init callback, this neither resets the default nor replaces the list, so a page
    // with no flagged entry keeps the earlier default.
    fun updateDefaultItem(data: PageBean<MallAddressVo>){
        if ( data.list != null) {
            for( vo: MallAddressVo in data.list ){
                if( vo.isDefault == "1" ){
                    mDefaultMallAddressVo = vo
                }
            }
        }
    }


    // Returns the default address, not the user's current selection.
    @Deprecated( "老方法：替代obtainCheckItem 和 obtainCheckItemAndDefault" )
    val checkItem: MallAddressVo? get() {
        return mDefaultMallAddressVo
    }

    fun obtainCheckItem(): MallAddressVo? {
        return mCheckAddressVo
    }

    fun obtainDefaultItem(): MallAddressVo? {
        return mDefaultMallAddressVo
    }
    fun updateCheckItem( data: MallAddressVo? ){
        mCheckAddressVo = data
    }
    fun updateDefaultItem( data: MallAddressVo? ){
        mDefaultMallAddressVo = data
    }

    //优先返回当前选择的收货地址，没有时返回默认收货地址
    fun obtainCheckAndDefaultItem(): MallAddressVo? {
        if( mCheckAddressVo != null ){
            return mCheckAddressVo
        }
        return mDefaultMallAddressVo
    }

    fun clearCheckItem(){
        mCheckAddressVo = null
    }

    fun updateAddressList(list: List<MallAddressVo>) {
        mAddressList.clear()
        mAddressList.addAll( list )
    }

    // runBlocking blocks the calling thread until the IO job ends. The loop never breaks, so with
    // duplicate ids the last match wins, and it returns null when nothing matches.
    fun getItemById( aid: String ): MallAddressVo?{
        var tmpItem: MallAddressVo? = null
        runBlocking {
            val job = launch( Dispatchers.IO ) {
                for( vo: MallAddressVo in mAddressList ){
                    if( vo.addressId == aid ){
                        tmpItem = vo
                    }
                }
            }
            job.join()
        }
        return tmpItem
    }

    // A null or empty province id fails; an id in mNoExpressProvinceList such as "15" gives false,
    // and any other non-empty id gives true.
    fun checkIsPass( data: MallAddressVo ): Boolean{
        val proviceId = data.proviceId
        if( proviceId == null || proviceId == "" ){
            return false
        }
        return !mNoExpressProvinceList.contains( proviceId )
    }


    // Returns "" when no province matches or the tree is empty.
    fun getProvinceNameById( pid:String ): String{
        try{
            for ( item in mAddressData ){
                if( pid == item.code ){
                    return item.name
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }

    fun getProvinceIdByName(pName:String ): String{
        try{
            for ( item in mAddressData ){
                if( pName == item.name ){
                    return item.code
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }

    // Only provinces whose code is a prefix of cid are searched, so a city code that does not
    // begin with its province code is never found.
    fun getCityNameById(cid:String): String{
        try{
            for ( item in mAddressData ){
                if( cid.startsWith( item.code ) ){
                    for ( item1 in item.children ){
                        if( cid == item1.code ){
                            return item1.name
                        }
                    }
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }
    // Matches by name across all provinces; the first match in tree order wins.
    fun getCityIdByName(cName:String): String{
        try{
            for ( item in mAddressData ){
                for ( item1 in item.children ){
                    if( item1.name == cName ){
                        return item1.code
                    }
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }

    // A null children list on a city hit by the prefix checks throws, and the exception is
    // swallowed, so the result is "".
    fun getZoneNameById(zid:String): String{
        try{
            for ( item in mAddressData ){
                if( zid.startsWith( item.code ) ){
                    for ( item1 in item.children ){
                        if( zid.startsWith( item1.code ) ){
                            for ( item2 in item1.children!! ){
                                if( zid == item2.code ){
                                    return item2.name
                                }
                            }
                        }
                    }
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }
    // A null zone list on any city visited before the match ends the whole search with "".
    fun getZoneIdByName(zName:String): String{
        try{
            for ( item in mAddressData ){
                for ( item1 in item.children ){
                    for ( item2 in item1.children!! ){
                        if( zName == item2.name ){
                            return item2.code
                        }
                    }
                }
            }
        }catch ( e: Exception ){

        }
        return ""
    }

    // The province regex is matched against the text, and the matched name is removed before the
    // city regex, which lists only that province's cities, is applied to what is left.
    fun parseAddress(addressStr: String ): MallAddressVo? {
        val vo = DtoGenUtil.toDto( MallAddressVo::class.java )
        var addressStrTmp = addressStr
        val currentTimeMillis = System.currentTimeMillis()
        runBlocking {
            YTLogger.d( "runBlocking---start" )
            val job = launch( Dispatchers.IO ) {
                //取省
                var matcher: Matcher = Pattern.compile( getProvinceRegix() ).matcher( addressStrTmp )
                if( matcher.find() ){
                    vo.provice = matcher.group()
                    vo.proviceId = getProvinceIdByName( "${vo.provice}" )

                    // 在addressStrTmp中删除掉省名
                    addressStrTmp = addressStrTmp.replace( "${vo.provice}", "" )
                }

                // The city step runs only when the matched province name resolved to a code.
                if( vo.proviceId != null && vo.proviceId != "" ){

                    //取市
                    matcher = Pattern.compile( getCityRegix( "${vo.provice}" ) ).matcher( addressStrTmp )
                    if( matcher.find() ){
                        vo.city = matcher.group()
                        vo.cityId = getCityIdByName( "${vo.city}" )

                        //在addressStrTmp中删除掉市名
                        addressStrTmp = addressStrTmp.replace( "${vo.city}", "" )
                    }
                }
            }
            job.join()
            YTLogger.d( "job.join---end---${GsonUtil.toJson( vo )}" )
        }
        // Integer division: 1500 ms elapsed logs as 1s.
        YTLogger.d( "耗时:${( System.currentTimeMillis() - currentTimeMillis) / 1000}s" )
        YTLogger.d( "runBlocking---out" )
        return null
    }

    fun parseAddressNpl( addressStr: String ): MallAddressVo?{
        val vo = DtoGenUtil.toDto( MallAddressVo::class.java )

        val currentTimeMillis = System.currentTimeMillis()
        runBlocking {
            YTLogger.d( "runBlocking---start" )
            val job = launch( Dispatchers.IO ) {
            }
            job.join()
            YTLogger.d( "job.join---end---${GsonUtil.toJson( vo )}" )
        }
        YTLogger.d( "耗时:${( System.currentTimeMillis() - currentTimeMillis) / 1000}s" )
        YTLogger.d( "runBlocking---out" )
        return null
    }

    // Joins the province names with "|" and no leading separator; names A, B and C give "A|B|C".
    fun getProvinceRegix(): String{
        val builder = StringBuilder()
        for ( item in mAddressData ){
            if( mAddressData.indexOf( item ) != 0 ){
                builder.append( "|" )
            }
            builder.append( item.name )
        }
        return builder.toString()
    }

    // Builds the same kind of alternation from one province's city names; returns "" when no
    // province has that name.
    fun getCityRegix( pName: String ): String{
        for ( item in mAddressData ){
            if( pName == item.name ){
                val builder = StringBuilder()
                for ( item1 in item.children ){
                    if( item.children.indexOf( item1 ) != 0 ){
                        builder.append( "|" )
                    }
                    builder.append( item1.name )
                }
                val s = builder.toString()
                YTLogger.d( s )
                return s
            }
        }
        return ""
    }


}
