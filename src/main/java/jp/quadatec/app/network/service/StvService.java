/*
 * Retrofit endpoints under stv: a program table filtered by genre, a program's detail and URL list
 * looked up by id, and an exchanger fetch with no parameters; each Call runs only when executed or
 * enqueued.
 */
package jp.quadatec.app.network.service;

import java.util.List;

import jp.quadatec.app.network.model.Exchanger;
import jp.quadatec.app.network.model.HomeProgram;
import jp.quadatec.app.network.model.StvProgram;
import jp.quadatec.app.network.model.StvProgramUrl;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StvService {
    @GET("stv/ptable")
    Call<List<HomeProgram>> getHomeProgramList(@Query("genre") String genre);
    @GET("stv/program")
    Call<StvProgram> getProgramDetail(@Query("id") String id);
    @GET("stv/purl")
    Call<List<StvProgramUrl>> getPUrlList(@Query("id") String id);
    @GET("stv/exchanger")
    Call<Exchanger> getExchanger();
}
