/*
 * Three read-only GETs for package data; getPackageHome is typed as Object, so the body's shape is
 * left to the configured converter and callers must inspect it.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.PackageMaster;
import jp.co.ixvomex.retsta.data.PackageNotice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PackageService {
    @GET ("/package/notice")
    Call<PackageNotice> getPackageNotice();

    @GET ("/package/home")
    Call<Object> getPackageHome(@Query("tab") String tab);

    @GET ("/package/master")
    Call<PackageMaster> getPackageMaster();
}
