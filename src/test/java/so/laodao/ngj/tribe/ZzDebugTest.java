package so.laodao.ngj.tribe;

import org.junit.Test;

public class ZzDebugTest extends TribeTest {
    @Test
    public void proxy() throws Exception {
        System.out.println("SEL " + java.net.ProxySelector.getDefault() + " " + java.net.ProxySelector.getDefault().select(java.net.URI.create("http://your-oss-bucket.oss-cn-qingdao.aliyuncs.com/x")));
        System.out.println("SEL2 " + java.net.ProxySelector.getDefault().select(java.net.URI.create("http://api.example/x")));
        System.out.println("PROPS " + System.getProperty("http.proxyHost") + " " + System.getProperty("http.nonProxyHosts"));
    }
}
