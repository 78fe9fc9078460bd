// Stand-in backend (stubs/server): device, SMS codes, login, register, password, session, ad plans, socket binding.
package stub.server;

import com.hl.base.api.Method;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.Json.map;
import static stub.server.Json.ok;

/**
 * Login by code does not register: the login screen links to a separate register screen, which
 * sets a password; so codes for "login" and "forgetpw" go only to known phones, "register" codes
 * only to new ones.
 */
public class Account {
    static void register(Map<String, Handler> h) {
        h.put(Method.REGISTER_DEVICE, r -> {
            State.Session s = r.state.newSession();
            s.device = r.p;
            return ok(map("appkey", s.appkey, "appcert", s.appcert));
        });
        h.put(Method.PHONE_CODE, r -> {
            String mobile = mobile(r), mode = r.str("mode", "login");
            State.User u = r.state.userByMobile(mobile);
            if (u == null && !mode.equals("register")) throw new Json.Fail(400, "该手机号未注册");
            if (u != null && mode.equals("register")) throw new Json.Fail(400, "该手机号已注册");
            r.state.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        h.put(Method.LOGIN, r -> {
            State.User u = known(r);
            checkCode(r, u.mobile);
            return login(r, u, "登录成功");
        });
        h.put(Method.LOGIN_PWD, r -> {
            State.User u = known(r);
            if (u.password == null || !u.password.equals(r.need("password"))) throw new Json.Fail(400, "密码错误");
            return login(r, u, "登录成功");
        });
        h.put(Method.REGISTER, r -> {
            String mobile = mobile(r);
            if (r.state.userByMobile(mobile) != null) throw new Json.Fail(400, "该手机号已注册");
            checkCode(r, mobile);
            return login(r, r.state.addUser(mobile, password(r)), "注册成功");
        });
        h.put(Method.FORGET_PWD, r -> {
            State.User u = known(r);
            checkCode(r, u.mobile);
            u.password = password(r);
            return ok("密码已重置，请登录", null);
        });
        h.put(Method.IS_LOGIN, r -> {
            State.Session s = r.session();
            State.User u = s == null || s.userId == null ? null : r.state.user(s.userId);
            if (u == null || !u.mobile.equals(r.str("mobile"))) throw new Json.Fail(400, "登录已失效，请重新登录");
            return ok(u.user_id);
        });
        h.put(Method.AD_PLAN, r -> {
            // position_id 0 asks for every plan of the admin (a list); others for one plan.
            String admin = r.str("admin_id", "");
            int position = r.num("position_id");
            if (position == 0) {
                List<Map<String, Object>> plans = new ArrayList<>();
                for (Map<String, Object> p : r.state.adPlans) if (admin.equals(p.get("admin_id"))) plans.add(p);
                return ok(plans);
            }
            Map<String, Object> plan = r.state.adPlan(admin, position);
            return ok(plan != null ? plan : map("ad_switch", "0", "position_id", position, "list", List.of()));
        });
        h.put(Method.AD_PLAN_CLICK_LOG, r -> {
            r.state.adClicks.add(r.num("id"));
            return ok(null);
        });
        h.put(Method.BANG_DING_SOCKET, r -> {
            State.User u = r.user();
            if (!r.sockets.bind(r.need("client_id"), u.user_id, r.session().appkey))
                throw new Json.Fail(400, "client_id无效");
            return ok("绑定成功", null);
        });
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("\\d{11}")) throw new Json.Fail(400, "请输入正确的手机号");
        return mobile;
    }

    private static State.User known(Req r) {
        State.User u = r.state.userByMobile(mobile(r));
        if (u == null) throw new Json.Fail(400, "该手机号未注册");
        return u;
    }

    private static void checkCode(Req r, String mobile) {
        if (!r.need("code").equals(r.state.smsCodes.get(mobile))) throw new Json.Fail(400, "验证码错误");
    }

    private static String password(Req r) {
        String pwd = r.need("password");
        if (!pwd.equals(r.str("repassword"))) throw new Json.Fail(400, "两次输入的密码不一致");
        if (!pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,12}")) throw new Json.Fail(400, "请输入6-12位数字+字母组合");
        return pwd;
    }

    /** Binds the device session to the user; the user's other sessions are logged out. */
    private static Object login(Req r, State.User u, String msg) {
        State.Session s = r.session();
        if (s != null) {
            for (State.Session o : r.state.sessions.values()) if (o != s && Integer.valueOf(u.user_id).equals(o.userId)) o.userId = null;
            r.sockets.loggedInElsewhere(u.user_id, s.appkey);
            s.userId = u.user_id;
        }
        return ok(msg, map("user_id", u.user_id, "mobile", u.mobile, "role", u.role));
    }
}
