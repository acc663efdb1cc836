/*
 * Declares the app's HTTP calls to its backend as a Retrofit interface: Retrofit turns each method
 * into a request from its annotations, and the caller gets back a LiveData that it observes for an
 * ApiResponse. Every method takes the endpoint through @Url, so the caller builds each full or
 * relative address and no path is fixed here. Only the two form-encoded calls, Login and
 * TokenForForgetPassword, take no Authorization parameter; every other call takes that header
 * value from the caller. Request data goes in three forms: form fields, typed request models, or
 * Gson JsonObject/JsonArray trees that the caller builds key by key.
 */
package com.telrotec.qualitycontrol.network;

import androidx.lifecycle.LiveData;

import com.telrotec.qualitycontrol.ui.ModelOutput;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordModel;
import com.telrotec.qualitycontrol.ui.forgotpassword.GenarateOtp;
import com.telrotec.qualitycontrol.ui.forgotpassword.ValidationOtp;
import com.telrotec.qualitycontrol.ui.home.HomeModelResponse;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQCResponse;
import com.telrotec.qualitycontrol.ui.home.comment.CommentModelResponse;
import com.telrotec.qualitycontrol.ui.home.comment.ModelCommentRequest;
import com.telrotec.qualitycontrol.ui.home.comment.ModelCommentsRequest;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcRequest;
import com.telrotec.qualitycontrol.ui.home.history.HistoryModel;
import com.telrotec.qualitycontrol.ui.home.history.ModelRequestHistory;
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit;
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc;
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction;
import com.telrotec.qualitycontrol.ui.home.nc.ImageResponse;
import com.telrotec.qualitycontrol.ui.home.nc.ModelActivityNc;
import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction;
import com.telrotec.qualitycontrol.ui.home.nc.ModelCreateNc;
import com.telrotec.qualitycontrol.ui.home.nc.ModelEditNc;
import com.telrotec.qualitycontrol.ui.home.nc.ModelMilestoneNC;
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus;
import com.telrotec.qualitycontrol.ui.home.nc.ModelWorkOrderNC;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse;
import com.telrotec.qualitycontrol.ui.home.qc.ModelCreateQCRequest;
import com.telrotec.qualitycontrol.ui.home.qc.ModelEditQC;
import com.telrotec.qualitycontrol.ui.home.qc.ModelEditQcForNC;
import com.telrotec.qualitycontrol.ui.home.qc.ModelEditQctoApprove;
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse;
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse;
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation;
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse;
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse;
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder;
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage;
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.ModelRequestBulkApprove;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubModel;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterpriseModel;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.ModelRequestUserSecurity;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.UserSecurityFlagOnlyOutputModel;
import com.telrotec.qualitycontrol.ui.home.taskboard.DepatmentMain;
import com.telrotec.qualitycontrol.ui.home.taskboard.GetAll;
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEditTask;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployeeUsers;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelLookUP;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelReqestGeneral;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelRequestGeneralEdit;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelRequestTask;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType;
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelUsers;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;
import com.telrotec.qualitycontrol.ui.login.AuthenticateUserResponse;
import com.telrotec.qualitycontrol.ui.login.LoginResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit can build these methods only if a call adapter that yields LiveData of ApiResponse is
 * registered on the Retrofit instance, and a converter must be able to map each response type; a
 * missing adapter makes the method fail at creation instead of sending anything.
 */
public interface Webservice {

    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST
    LiveData<ApiResponse<LoginResponse>> TokenForForgetPassword(@Url String Url, @Field("username") String username,
                                                                @Field("providerId") String providerId, @Field("timespan") String timespan,
                                                                @Field("grant_type") String grant_type, @Field("isforgetpassword") Boolean isforgetpassword,
                                                                @Field("sendMode") String sendMode
    );

    /**
     * Mixes a form body with a per-call Authorization header. The Integer appId is written as
     * text, so 3 becomes appId=3, while activateNotification is already a String and is sent
     * exactly as the caller passes it.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST
    LiveData<ApiResponse<ModelOutput>> NotificationSettingTest(@Url String Url, @Header("Authorization") String bearertoken,
                                                               @Field("userId") String userId, @Field("mobileNo") String mobileNo, @Field("pin") String pin, @Field("osPlatform") String osPlatform,
                                                               @Field("notificationDeviceToken") String notificationDeviceToken, @Field("activateNotification") String activateNotification,
                                                               @Field("appId") Integer appId

    );

    /**
     * The typed ModelRequestUserSecurity is turned into the JSON body by the registered converter.
     * This means its field names decide the JSON keys.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST
    LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> UpdateLoginUserSecurity(@Url String Url, @Header("Authorization") String bearertoken,
                                                                                   @Body ModelRequestUserSecurity model
    );

    /**
     * Uses the same response type as the typed call above, but the body is a raw JsonObject. Keys
     * and values are whatever the caller put in, and nothing here checks them at compile time.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST
    LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> UpdateLoginUserSecurityFlagonly(@Url String Url, @Header("Authorization") String bearertoken,
                                                                                           @Body JsonObject modelRequestUserSecurityFlagOnly
    );

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST
    LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> DeleteUserWiseLongToken(@Url String Url, @Header("Authorization") String bearertoken,
                                                                                   @Body JsonObject model
    );

    /**
     * "Connection:close" asks for the connection to be closed after this response, so the HTTP
     * client does not reuse it for a later call. This call sends no Accept header, unlike most
     * methods here.
     */
    @Headers({"Content-Type:application/json", "Connection:close"})
    @POST
    LiveData<ApiResponse<ValidationOtp>> OtpValidation(@Url String Url, @Header("Authorization") String bearertoken,
                                                       @Body JsonObject modelvalidationOtp
    );

    /**
     * Has no static Content-Type, so the JSON body's media type comes from the converter that
     * serializes the JsonObject. The parameter name does not limit what the body holds: any
     * JsonObject is sent as given.
     */
    @Headers({"Accept:application/json", "Connection:close"})
    @POST
    LiveData<ApiResponse<GenarateOtp>> GenarateOtp(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject modelCreateQCRequest);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<AuthenticateUserResponse>> UserAuthentication(@Url String Url, @Header("Authorization") String bearertoken, @Query("username") String username,
                                                                       @Query("password") String password, @Query("isotherapp") Boolean isotherapp
    );

    /**
     * The server's JSON array is read into a List of EnterpriseModel. All request data other than
     * the Authorization header has to be in the URL.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @GET
    LiveData<ApiResponse<List<EnterpriseModel>>> GetEnterpriseList(@Url String Url, @Header("Authorization") String bearertoken
    );

    /**
     * A form-encoded token request like TokenForForgetPassword, but with password and otherapp
     * fields and without providerId or sendMode. It needs no Authorization value, so it can run
     * before the caller holds one.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST
    LiveData<ApiResponse<LoginResponse>> Login(@Url String Url, @Field("username") String username,
                                               @Field("password") String password, @Field("timespan") String timespan,
                                               @Field("grant_type") String grant_type, @Field("otherapp") Boolean otherapp
    );

    /**
     * Like the other bodiless GETs that follow, it carries no parameters beyond the header. Any
     * filter such as an id must already be in the Url string.
     */
    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<PendingQcModel>>> GetPendingQc(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * The primitive int is always sent: tenantId 7 appends tenantId=7. If the Url already has a
     * query string, Retrofit joins the new pair with "&".
     */
    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<ApprovedQCResponse>>> GetApprovedQc(@Url String Url, @Header("Authorization") String bearertoken, @Query("tenantId") int id);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<PendingNcModel>>> GetNcList(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<TaskCompletionModel>>> TaskCompletionList(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * Returns a single ImageResponse object rather than a list, so the server must answer with a
     * JSON object here.
     */
    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<ImageResponse>> GetImageResponse(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<ModelLookUP>>> GetLookUp(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<ModelRefLocation>>> GetRefLocation(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * Declared with ArrayList instead of List, so the converter has to build that concrete type
     * for the caller.
     */
    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<ArrayList<GetAll>>> OrganiSationGetAll(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<ModelTaskType>>> GetTaskType(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<List<ModelUsers>>> GetUsers(@Url String Url, @Header("Authorization") String bearertoken);

    @Headers("Accept:application/json")
    @GET
    LiveData<ApiResponse<ArrayList<GetEmployeeByUserId>>> GetEmployeeByUserIdDetail(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * POST with a JsonObject body and only an Accept header. As with the JSON calls below, the
     * body's Content-Type comes from the converter.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<ModelWorkOrderNC>>> GetWorkOrderNc(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<HomeModelResponse>> qcNcCount(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * Same response type as qcNcCount, but the counts request carries a caller-built JsonObject
     * body.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<HomeModelResponse>> allCountUserWise(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<WorkOrderResponse>> workOrder(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<ModelStatus>>> GetStatus(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    /**
     * Takes the same arguments as workOrder, but expects a JSON array read into ArrayList of
     * ModelWorkOrder instead of one WorkOrderResponse object.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ArrayList<ModelWorkOrder>>> workOrderNew(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<BuisnessUnit>> GetBuisnessUnit(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<PendingTaskModel>>> GetPendingTask(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);


    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ArrayList<ModelActivityResponse>>> workActivity(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> workGetMilestoneActivity(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    /**
     * workDone and workDoneNC share the element type ModelWorkDoneResponse. Only the declared
     * collection type (ArrayList here, List below) and the endpoint differ.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ArrayList<ModelWorkDoneResponse>>> workDone(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ArrayList<ModelParameterResponse>>> workGetParameter(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<ModelWorkDoneResponse>>> workDoneNC(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelSpecifiactionResponse>> workGetSpecification(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<FindDatumContraction>>> GetContractionbu(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelContraction>> GetContraction(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<BuisnessUnitNc>>> GetBusinesUnitForNc(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<ModelActivityNc>>> GetActivityNc(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<ModelMilestoneNC>>> GetMilestoneNc(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    /**
     * Returns a list of PendingQcMainModel. The call after it returns one PendingQcSubModel
     * object, so the two endpoints must answer with an array and an object respectively.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<PendingQcMainModel>>> GetPendingQCRecords(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<PendingQcSubModel>> GetPendingQCRecordsAgainstActivity(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    /**
     * Body is the typed ModelRequestHistory, serialized by the converter, instead of a JsonObject.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<HistoryModel>>> GetHistoryList(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelRequestHistory model);

    @Headers("Accept:application/json")


    @POST
    LiveData<ApiResponse<ModelEmployeeUsers>> GetUsersEmployee(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);


    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<CommentModelResponse>>> GetCommentLIST(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelCommentRequest modelCommentsRequest);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> getComments(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelCommentsRequest modelCommentsRequest);

    /**
     * The typed bulk-approve model is serialized as the JSON body, and the result comes back as
     * the shared ModelOutput type.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> bulkapprove(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelRequestBulkApprove bulkApprove);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> convertQcToNc(@Url String Url, @Header("Authorization") String bearertoken, @Body ConvertQcToNcRequest convertQcToNcRequest);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> creteTask(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelRequestTask taskRequest);

    /**
     * Uses PUT, unlike creteTask, which uses POST. Create and edit for tasks and general tasks are
     * paired this way, each with its own request model.
     */
    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editTask(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelEditTask taskRequest);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> creteTaskGeneral(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelReqestGeneral modelReqestGeneral);

    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editTaskGeneral(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelRequestGeneralEdit modelRequestGeneralEdit);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<AlertTaskModel>>> GetAlertTask(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<List<UpdatedTaskModel>>> GetUpdatedTask(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<DepatmentMain>> getDepartment(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);


    /**
     * The QC and NC edit calls all use PUT with a model specific to each edit path. Each returns
     * ModelOutput.
     */
    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editQC(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelEditQC modelEditQC);

    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editQCtoapproveqc(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelEditQctoApprove modelEditQctoApprove);

    /**
     * Creating a QC uses POST with ModelCreateQCRequest, in contrast to the PUT edits around it.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> creteQC(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelCreateQCRequest modelCreateQCRequest);

    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editQCtonc(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelEditQcForNC modelEditQC);

    @Headers("Accept:application/json")
    @PUT
    LiveData<ApiResponse<ModelOutput>> editNC(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelEditNc modelEditQC);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> createNC(@Url String Url, @Header("Authorization") String bearertoken, @Body ModelCreateNc modelCreateNc);

    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ModelOutput>> changePassword(@Url String Url, @Header("Authorization") String bearertoken, @Body ChangePasswordModel changePasswordModel);


    /**
     * The body is handed over unconverted as an OkHttp ResponseBody, so the caller reads the bytes
     * itself and must close the body when done. This POST sends an empty request body.
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<ResponseBody>> AttachmentPreview(@Url String Url, @Header("Authorization") String bearertoken);

    /**
     * The only call whose body is a JsonArray. The static Content-Type labels it application/json,
     * and there is no Accept header.
     */
    @Headers("Content-Type:application/json")
    @POST
    LiveData<ApiResponse<UploadImage>> CreateMedia(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonArray jsonArray);

    /**
     * Returns GenarateOtp like the GenarateOtp call, but sends only an Accept header and no
     * "Connection:close".
     */
    @Headers("Accept:application/json")
    @POST
    LiveData<ApiResponse<GenarateOtp>> FogetPassword(@Url String Url, @Header("Authorization") String bearertoken, @Body JsonObject jsonObject);


}
