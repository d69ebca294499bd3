/*
 * Drives the law-enforcement screens end to end. Before the first test, an image server (HTTP, for
 * photos) and an Apache FtpServer (for videos) are started once in a temporary folder; both write
 * into the same folder, so tests can check uploaded files there. Before each test, a fresh backend
 * gets config rows pointing at those servers and action dates moved relative to now; after each
 * test, the driver and backend are closed. login() brings the app to MainActivity with config and
 * area data loaded, and helpers answer pickers, dialogs and drop-downs so that uploads and submits
 * reach the servers.
 */
package com.veltarix.cquanpolice.main.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.veltarix.cquanpolice.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.enforcement.upload.UploadProgressActivity;
import com.veltarix.cquanpolice.main.showpic.ShowBigPhotoActivity;
import com.veltarix.cquanpolice.serviceupload.UploadService;
import com.veltarix.cquanpolice.serviceupload.ftputil.NjFtpListener;
import com.veltarix.cquanpolice.serviceupload.ftputil.NjFtpUtil;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.stub.upload.ImageServerStandIn;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The law-enforcement screens against the backend stand-in, the image server stand-in (photos, over HTTP)
 * and a real FTP server (Apache FtpServer, videos), all on loopback; the system config the app gets (251051)
 * points at them.
 */
@RunWith(RobolectricTestRunner.class)
public class EnforcementTest {

    /**
     * Temporary folder holding the image server's files and the generated photos and video;
     * stopServers deletes it.
     */
    static File root;
    static BackendMain backend;
    static ImageServerStandIn images;
    static FtpServer ftp;
    /** an FTP upload waits here until a test lets it go on */
    static volatile CountDownLatch uploadGate = new CountDownLatch(0);
    /**
     * Counted down by the first upload of the class and never reset, so later awaits return at
     * once.
     */
    static final CountDownLatch uploadStarted = new CountDownLatch(1);

    AppDriver driver;
    Application app;

    @BeforeClass
    public static void startServers() throws Exception {
        // The FTP server's home is the image server's folder, so photos and videos land in one
        // place.
        root = Files.createTempDirectory("enforcement").toFile();
        images = new ImageServerStandIn(0, new File(root, "images"));
        images.start();
        ftp = startFtp(images.getFolder());
    }

    /** a backend of its own for each test, with the data file's rows */
    @Before
    public void startBackend() throws Exception {
        // Each test loads the data file again, so changes a test makes to the backend's rows do
        // not leak into the next test.
        BackendData data = BackendData.load(BackendData.DEFAULT_RESOURCE);
        String image = "127.0.0.1:" + images.getPort();
        config(data, "image.domain", image);
        config(data, "law.enforcement.media.domain", image);
        config(data, "imgupload.local", image + ImageServerStandIn.UPLOAD_PATH);
        // Host, port, user and password joined by colons; the user "police" is the FTP account
        // with write permission.
        config(data, "law.enforcement.media.require",
                "127.0.0.1:" + ((DefaultFtpServer) ftp).getListener("default").getPort() + ":police:police");
        // the last seven days: action 1 (五马派出所) is in, 2 (五马派出所) is too old, 3 (南汇派出所) is elsewhere
        for (int[] idDays : new int[][] {{1, 2}, {2, 10}, {3, 1}}) {
            // Example: id 1 gets a begin time 2 days ago and an end time 1.95 days ago (72 minutes
            // later); id 2 is 10 days ago, id 3 1 day ago.
            JSONObject law = data.find("lawEnforcements", "id", idDays[0]);
            law.put("enforcementBegin", daysAgo(idDays[1]));
            law.put("enforcementEnd", daysAgo(idDays[1] - 0.05));
        }
        backend = AppTestSupport.backend(data);
    }

    static void config(BackendData data, String key, String value) {
        // Overwrites configValue in the sysConfigs row whose configKey matches; the app receives
        // it in the system config (251051).
        data.find("sysConfigs", "configKey", key).put("configValue", value);
    }

    static String daysAgo(double days) {
        // Fractional days are allowed: 0.05 days is (long)(0.05 * 86400000) = 4,320,000 ms; the
        // format uses the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - (long) (days * 86400000L)));
    }

    static FtpServer startFtp(File home) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("police");
        user.setPassword("police");
        user.setHomeDirectory(home.getPath());
        user.setAuthorities(List.of(new WritePermission()));
        factory.getUserManager().save(user);
        // "reader" has no WritePermission, so its uploads are refused; the refused-video test uses
        // it.
        BaseUser reader = new BaseUser();
        reader.setName("reader");
        reader.setPassword("reader");
        reader.setHomeDirectory(home.getPath());
        factory.getUserManager().save(reader);
        factory.setFtplets(new java.util.HashMap<>(java.util.Map.of("gate", new DefaultFtplet() {
            @Override
            public FtpletResult onUploadStart(FtpSession session, FtpRequest request) {
                uploadStarted.countDown();
                try {
                    uploadGate.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return FtpletResult.DEFAULT;
            }
        })));
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    @AfterClass
    public static void stopServers() throws IOException {
        images.stop();
        ftp.stop();
        // Reverse path order deletes files before the folders that contain them, since a folder
        // must be empty before File.delete removes it.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    @After
    public void closeApp() {
        // A per-test backend, so it is stopped here and not in stopServers.
        driver.close();
        backend.stop();
    }

    /** Starts the app with a saved user and waits for the login, the system config and the area data. */
    MainActivity login() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Grants storage and camera permissions before the start, so the screens do not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // Login alone is not enough: the tests also need the image upload address from the system
        // config and the area data, both of which arrive after the login.
        assertTrue(driver.runUntil(() -> driver.reached(MainActivity.class) && SpManager.getInt(YZPConstant.APP_RUTURN_ID) == 1001
                && !SpManager.getString(YZPConstant.IMGUPLOAD_LOCAL).isEmpty()
                && MyApplication.getInstance().getAreaDataManager().getResult() != null, 30000));
        return (MainActivity) driver.top();
    }

    static PublicFragment publicTab(MainActivity main) {
        // Clicks the tab's radio button and runs the looper, so the PublicFragment is attached
        // before it is looked up; the lookup fails if none is attached.
        click(main.findViewById(R.id.rb_public));
        return (PublicFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PublicFragment).findFirst().get();
    }

    static String text(Activity activity, int id) {
        return AppTestSupport.text(activity.getWindow().getDecorView(), id);
    }

    View row(RecyclerView list, int position) throws InterruptedException {
        // A row has no ViewHolder until the list has laid it out, so this waits up to 5 seconds
        // for it.
        assertTrue(driver.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the picker the screen opened (Matisse) with the files. */
    void pick(Activity screen, File... files) {
        // Takes the next activity started for a result, so each pick must follow exactly one
        // opening of a picker.
        ShadowActivity.IntentForResult picker = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Intent answer = new Intent();
        // The first file makes the ClipData and the others are added as more items, so all files
        // arrive in one result.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        answer.setClipData(clip);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        // Runs the main looper so that the screen handles the result before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a JPEG photo of some hundred KB (noise compresses badly) */
    static File photo(String name) throws IOException {
        BufferedImage img = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        // Seeding with the name's hash gives the same pixels for the same name; random pixels at
        // 1600x1200 give a large JPEG, so compression visibly shrinks it.
        Random random = new Random(name.hashCode());
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        File file = new File(root, name);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /** Picks a date in the time dialog of the row (its "确定" gives now). */
    static void pickTime(Activity screen, int row) {
        click(screen.findViewById(row));
        // button1 is the dialog's positive button, here "确定".
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.findViewById(android.R.id.button1));
    }

    @Test
    public void publicTabListsTheAreasActionsOfTheLastSevenDaysAndOpensOne() throws Exception {
        PublicFragment fragment = publicTab(login());
        // Action 1 is the only row expected: action 2 is older than seven days and action 3
        // belongs to another station.
        RecyclerView list = fragment.publishRecycleview;
        assertTrue(driver.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("消防通道检查", AppTestSupport.text(row, R.id.tv_title));
        assertEquals("金都宾馆", AppTestSupport.text(row, R.id.tv_site_name));
        // The date column shows only the first 10 characters of enforcementBegin, i.e. yyyy-MM-dd.
        assertEquals(backend.getData().find("lawEnforcements", "id", 1).getString("enforcementBegin").substring(0, 10),
                AppTestSupport.text(row, R.id.tv_date));

        click(row);
        assertTrue(driver.runUntil(() -> driver.reached(ActionDetailActivity.class), 5000));
        // Opening a row passes the action's id as the "lowId" extra.
        assertEquals(1, driver.top().getIntent().getIntExtra("lowId", 0));
    }

    /** Opens the add screen from the public tab and fills in its times, people, description and name. */
    AddActionActivity openFilledAddScreen(MainActivity main) throws InterruptedException {
        click(publicTab(main).addPublic);
        assertTrue(driver.runUntil(() -> driver.reached(AddActionActivity.class), 5000));
        AddActionActivity add = (AddActionActivity) driver.top();
        pickTime(add, R.id.ll_begintime);
        pickTime(add, R.id.ll_endtime);
        add.etActionPeople.setText("张伟、王强");
        add.etActionDesc.setText("夜查消防通道");
        add.etActionName.setText("夜间消防检查");
        return add;
    }

    /** Picks the first place of the place drop-down. */
    void pickFirstPlace(AddActionActivity add) {
        click(add.llPlaceName);
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addActionRefusesAnEmptyPlaceOrNameThenUploadsPhotosAndVideoAndSubmits() throws Exception {
        MainActivity main = login();
        AddActionActivity add = openFilledAddScreen(main);
        // the drop-down still holds the police station, not a place
        click(add.tvSubmit);
        assertEquals("请先选择场所再进行提交", ShadowToast.getTextOfLatestToast());
        pickFirstPlace(add);
        assertEquals("五马街金都宾馆", add.tvPlaceName.getText().toString());
        // A name of only a space counts as empty.
        add.etActionName.setText(" ");
        click(add.tvSubmit);
        assertEquals("请输入行动名称", ShadowToast.getTextOfLatestToast());
        // Neither refused submit sent a 251211 or 252611 request to the backend.
        assertEquals(0, backend.received(251211) + backend.received(252611));

        add.etActionName.setText("夜间消防检查");
        // Row 0 of the photo list opens the picker.
        click(row(add.addPhotoRecycleview, 0));
        pick(add, photo("a.jpg"), photo("b.jpg"));
        File video = new File(root, "clip.mp4");
        // A 300 KB file of zero bytes is enough for the app to treat it as a video.
        Files.write(video.toPath(), new byte[300 * 1024]);
        click(add.tvAddVideo);
        pick(add, video);
        click(add.tvSubmit);
        assertTrue(driver.runUntil(add::isFinishing, 20000));
        // back on the tab, its drop-down shows the place chosen in the shared area data
        PublicFragment tab = publicTab(main);
        assertTrue(driver.runUntil(() -> "五马街金都宾馆".equals(tab.tvPlaceName.getText().toString()), 5000));

        JSONObject law = backend.getData().find("lawEnforcements", "enforcementName", "夜间消防检查");
        // The backend row keeps the chosen place's site code, and "张伟" as creator from the people
        // field "张伟、王强".
        assertEquals("S3303020001", law.getString("siteCode"));
        assertEquals("张伟", law.getString("createrName"));
        List<JSONObject> media = law.getJSONArray("media").toJavaList(JSONObject.class);
        // Three media entries in order: the two photos, then the video.
        assertEquals(3, media.size());
        for (int i = 0; i < 2; i++) {
            File stored = new File(images.getFolder(), media.get(i).getString("address"));
            assertTrue(stored.getName().matches("lawimg_\\d{14}_1001_\\d+\\.jpg") && stored.isFile());
            // compressed (Luban) before the upload
            assertTrue(stored.length() < new File(root, i == 0 ? "a.jpg" : "b.jpg").length());
        }
        assertNotEquals(media.get(0).getString("address"), media.get(1).getString("address"));
        String videoName = media.get(2).getString("address");
        assertTrue(videoName.matches("lawvideo_\\d{14}_1001_\\d+\\.mp4"));

        // the video goes to the upload service, which sends it over FTP; its progress shows meanwhile
        uploadGate = new CountDownLatch(1);
        Intent upload = shadowOf(app).getNextStartedService();
        // Skips other started services until it finds the UploadService intent; the next call
        // returns null when none are left.
        while (!UploadService.class.getName().equals(upload.getComponent().getClassName())) {
            upload = shadowOf(app).getNextStartedService();
        }
        // Robolectric only records started services, so the test creates UploadService itself and
        // passes it the recorded intent.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        assertTrue(uploadStarted.await(10, TimeUnit.SECONDS));
        click(publicTab(main).icUpload);
        assertTrue(driver.runUntil(() -> driver.reached(UploadProgressActivity.class), 5000));
        Activity progress = driver.top();
        assertEquals("夜间消防检查", text(progress, R.id.tv_upload_name));
        // Opening the gate lets the transfer finish; the screen then has to show success and 100%.
        uploadGate.countDown();
        assertTrue(driver.runUntil(() -> "上传成功".equals(text(progress, R.id.tv_upload_state)), 10000));
        assertEquals("100%", text(progress, R.id.tv_upload_progress));
        // The stored video has the full 307,200 bytes (300 * 1024).
        assertEquals(video.length(), new File(images.getFolder(), videoName).length());
    }

    @Test
    public void aPhotoTheImageServerRefusesIsNotReportedAsUploaded() throws Exception {
        // Changed before login() starts the app, so the system config it receives points at a path
        // the image server refuses.
        config(backend.getData(), "imgupload.local", "127.0.0.1:" + images.getPort() + "/nowhere");
        AddActionActivity add = openFilledAddScreen(login());
        pickFirstPlace(add);
        click(row(add.addPhotoRecycleview, 0));
        pick(add, photo("c.jpg"));
        click(add.tvSubmit);
        assertTrue(driver.runUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The screen stays open, so the refused photo is not taken as uploaded.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aVideoTheFtpServerRefusesIsAFailedUpload() throws Exception {
        login();
        // Same form as the config value, but with "reader", which may not write.
        SpManager.putString(YZPConstant.FTP_DOMAIN_IP_USER_PWD,
                "127.0.0.1:" + ((DefaultFtpServer) ftp).getListener("default").getPort() + ":reader:reader");
        CompletableFuture<String> result = new CompletableFuture<>();
        // Calls the FTP client directly, without a screen; the future keeps the first outcome the
        // listener reports.
        new NjFtpUtil(null).store("refused.mp4", new ByteArrayInputStream(new byte[1024]), new NjFtpListener() {
            public void onStart() {
            }

            public void onContinu() {
            }

            public void onSuccess() {
                result.complete("success");
            }

            public void onFail(int errorCode) {
                result.complete("fail " + errorCode);
            }

            public void onProgress(float progress) {
            }
        });
        // The refused store reports error code 4, not success.
        assertEquals("fail 4", result.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void actionDetailShowsTheActionWithItsPhotoAndVideoAndResubmitsAnEdit() throws Exception {
        MainActivity main = login();
        // Puts a photo into the image server's folder under the name that action 1's media lists,
        // so the detail screen can load it.
        Files.copy(photo("old.jpg").toPath(), new File(images.getFolder(), "lawimg_20240518103501_1001_1.jpg").toPath());
        ActionDetailActivity.start(main, 99);
        // Id 99 must fail with a toast; that screen is then closed so the next start can be
        // checked.
        assertTrue(driver.runUntil(() -> "获取详情失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        driver.top().finish();
        ActionDetailActivity.start(main, 1);
        assertTrue(driver.runUntil(() -> driver.reached(ActionDetailActivity.class)
                && "消防通道检查".equals(text(driver.top(), R.id.et_action_name)), 10000));
        ActionDetailActivity detail = (ActionDetailActivity) driver.top();
        assertEquals("金都宾馆", detail.tvSiteName.getText().toString());
        // Begin time to the minute: the first 16 characters, yyyy-MM-dd HH:mm.
        assertEquals(backend.getData().find("lawEnforcements", "id", 1).getString("enforcementBegin").substring(0, 16),
                detail.tvBeginTime.getText().toString());
        assertEquals("张伟、王强", detail.etActionPeople.getText().toString());
        String server = "http://127.0.0.1:" + images.getPort() + "/";

        click(row(detail.addPhotoRecycleview, 0));
        assertTrue(driver.runUntil(() -> driver.reached(ShowBigPhotoActivity.class), 5000));
        // Photo addresses become plain HTTP URLs on the image server.
        assertEquals(server + "lawimg_20240518103501_1001_1.jpg", driver.top().getIntent().getStringExtra("photoUrl"));
        android.widget.ImageView big = driver.top().findViewById(R.id.iv_big_photo);
        // Waits until the image has loaded from the image server.
        assertTrue(driver.runUntil(() -> big.getDrawable() != null, 5000));
        driver.top().finish();
        click(detail.icPlay);
        assertTrue(driver.runUntil(() -> driver.reached(VideoPlayActivity.class), 5000));
        VideoView video = driver.top().findViewById(R.id.video_view);
        assertEquals(server + "lawvideo_20240518103502_1001_2.mp4", shadowOf(video).getVideoURIString());
        driver.top().finish();

        detail.etActionName.setText("消防通道复查");
        // Row 1 comes after the one existing photo and opens the picker.
        click(row(detail.addPhotoRecycleview, 1));
        pick(detail, photo("new.jpg"));
        click(detail.tvSubmit);
        assertTrue(driver.runUntil(detail::isFinishing, 20000));
        JSONObject law = backend.getData().find("lawEnforcements", "id", 1);
        assertEquals("消防通道复查", law.getString("enforcementName"));
        List<JSONObject> media = law.getJSONArray("media").toJavaList(JSONObject.class);
        // The new photo comes first; the existing photo and video keep their addresses.
        assertEquals(3, media.size());
        assertTrue(new File(images.getFolder(), media.get(0).getString("address")).isFile());
        assertEquals("lawimg_20240518103501_1001_1.jpg", media.get(1).getString("address"));
        assertEquals("lawvideo_20240518103502_1001_2.mp4", media.get(2).getString("address"));
    }
}
