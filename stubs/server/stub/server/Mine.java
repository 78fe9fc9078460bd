// Stand-in backend (stubs/server): profile, wallet, recharge, withdraw, bills, settings, password, phone, notices, sharing, salesperson, coupons.
package stub.server;

import com.hl.base.api.Method;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.Json.ok;
import static stub.server.State.num;
import static stub.server.State.yuan;

/**
 * Pages hold 10 rows, newest first. Recharges by Alipay/WeChat only sign an unpaid order: the wallet
 * moves by withdrawals (and by what other areas charge or refund), never by a recharge offline.
 */
public class Mine {
    private static final int PAGE = 10;
    private static final String PWD = "(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,12}";

    static void register(Map<String, Handler> h) {
        // ---- profile ----
        h.put(Method.USER_INFO, r -> {
            State.User u = r.user();
            Map<String, Object> d = new LinkedHashMap<>(profile(r.state, u));
            Map<String, Object> cash = cash(r.state, u.user_id);
            boolean ywy = manager(r.state, u.user_id) != null;
            d.putAll(map("mobile", u.mobile, "purse_balance", yuan(u.money), "is_business", ywy ? 1 : 0,
                    "business_manager", ywy ? 1 : 0, "wx_bind", cash.get("wx_bind"), "alipay_bind", cash.get("alipay_bind"),
                    "coupon_count", coupons(r.state, u.user_id, 1).size()));
            return ok(d);
        });
        h.put(Method.USER_INFO_UPDATE, r -> {
            Map<String, Object> p = profile(r.state, r.user());
            if (r.p.containsKey("user_name")) {
                String name = r.str("user_name").trim();
                if (name.isEmpty() || name.length() > 16) throw new Json.Fail(400, "请输入1-16个字的昵称");
                p.put("user_name", name);
            }
            if (r.has("sex")) {
                if (!r.str("sex").matches("[012]")) throw new Json.Fail(400, "性别有误");
                p.put("sex", r.num("sex"));
            }
            return ok("修改成功", null);
        });
        h.put(Method.PIC_URL, r -> {
            // type_id 1 is the user's avatar; other types are pictures for feedback, guides, orders.
            State.User u = r.user();
            String f = r.files.get("file");
            if (f == null || new File(f).length() == 0) throw new Json.Fail(400, "请选择图片");
            // Kept as a local file: the stand-in serves no files, and the app loads the URL with Glide.
            File dir = new File(System.getProperty("java.io.tmpdir"), "imv-stub-uploads");
            dir.mkdirs();
            File kept = File.createTempFile("pic", ".jpg", dir);
            java.nio.file.Files.copy(new File(f).toPath(), kept.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            String url = kept.toURI().toString();
            if (r.num("type_id") == 1) profile(r.state, u).put("avatar", url);
            return ok("上传成功", map("thumb_url", url));
        });

        // ---- wallet, withdrawal accounts ----
        h.put(Method.BALANCE_WALLET, r -> ok(map("user_purse_balance", map("purse_balance", yuan(r.user().money)))));
        h.put(Method.WITHDRAW_INFO, r -> {
            State.User u = r.user();
            return ok(map("user_info", map("purse_balance", yuan(u.money)), "cash_info", cash(r.state, u.user_id)));
        });
        // The auth string is returned without the sign and sign_type fields that Alipay's
        // account-auth info string carries. The stub only fills in the session user's id as
        // target_id, so it is never signed by a merchant key.
        h.put(Method.ALI_LOGIN_SIGN, r -> ok("apiname=com.alipay.account.auth&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + r.user().user_id));
        h.put(Method.WITHDRAW_BIND_ALI, r -> {
            Map<String, Object> c = cash(r.state, r.user().user_id);
            // The Alipay code is required but not otherwise used. Nothing is exchanged with
            // Alipay, and every bound account gets the same fixed nickname.
            r.need("code");
            c.put("alipay_bind", 1);
            c.put("alipay_nickname", "支付宝用户");
            return ok("绑定成功", null);
        });
        h.put(Method.WITHDRAW_BIND_WX, r -> {
            Map<String, Object> c = cash(r.state, r.user().user_id);
            String code = r.need("code");
            c.put("wx_bind", 1);
            c.put("wx_bind_platform", r.num("wx_platform"));
            // The name WeChat's user info would give: the one sent, else one from the sign-in code.
            c.put("wx_nickname", r.str("wx_nickname", "微信用户" + code.substring(Math.max(0, code.length() - 4))));
            return ok("绑定成功", null);
        });
        h.put(Method.WITHDRAW_UNBIND, r -> {
            Map<String, Object> c = cash(r.state, r.user().user_id);
            String k = account(r.num("bind_type"));
            if (num(c.get(k + "_bind")) != 1) throw new Json.Fail(400, "该账户未绑定");
            c.put(k + "_bind", 0);
            c.put(k + "_nickname", "");
            return ok("解绑成功", null);
        });
        h.put(Method.WITHDRAW_REQUEST, r -> {
            State.User u = r.user();
            int type = r.num("cash_type");
            Map<String, Object> c = cash(r.state, u.user_id);
            if (num(c.get(account(type) + "_bind")) != 1) throw new Json.Fail(400, "请先绑定提现账户");
            double amount = amount(r, "cash_amount");
            if (amount > u.money + 1e-9) throw new Json.Fail(400, "提现金额不能大于余额");
            u.money = Math.round((u.money - amount) * 100) / 100.0;
            String name = type == 1 ? "支付宝" : "微信";
            r.state.withdrawals.add(map("user_id", u.user_id, "cash_id", r.state.nextId(), "cash_account_type", type,
                    "cash_account_type_text", name + "(" + c.get(account(type) + "_nickname") + ")", "cash_amount", yuan(amount),
                    "real_cash_amount", yuan(amount), "cash_time", (int) (System.currentTimeMillis() / 1000),
                    "cash_time_text", r.state.now(), "status", 0, "status_text", "审核中"));
            r.state.addBill(u.user_id, 2, amount, "余额提现", 6, null);
            return ok("提现申请已提交", null);
        });
        h.put(Method.WITHDRAW_HISTORY, r -> {
            List<Map<String, Object>> rows = newest(r.state.rows(r.state.withdrawals, r.user().user_id), "cash_id");
            int page = Math.max(1, r.num("page"));
            return ok(map("total", rows.size(), "current_page", page, "last_page", pages(rows), "data", page(rows, page)));
        });

        // ---- recharge: offers, then a signed unpaid order ----
        h.put(Method.RECHARGE_LIST, r -> {
            r.user();
            String admin = r.str("admin_id", "");
            List<Map<String, Object>> offers = offers(r.state, admin);
            String agent = r.state.areas.stream().filter(a -> admin.equals(String.valueOf(a.get("admin_id"))))
                    .map(a -> a.get("city") + "" + a.get("district")).findFirst().orElse("当前城市");
            return ok(map("agent_name", agent, "note", "充值金额仅限平台下单使用，不可提现。",
                    "infoNote", "充值赠送的优惠券将发放至您的账户。", "data", offers));
        });
        Handler recharge = r -> {
            State.User u = r.user();
            double money;
            if (r.num("pay_manner") == 2) {
                money = amount(r, "pay_money");
            } else {
                Map<String, Object> o = offers(r.state, r.str("admin_id", "")).stream()
                        .filter(m -> num(m.get("id")) == r.num("money_id")).findFirst().orElse(null);
                if (o == null) throw new Json.Fail(400, "充值金额不存在");
                money = Double.parseDouble(String.valueOf(o.get("price")));
            }
            String trade = "CZ" + System.currentTimeMillis() + r.state.nextId();
            r.state.recharges.add(map("user_id", u.user_id, "out_trade_no", trade, "money", yuan(money),
                    "pay_manner", r.num("pay_manner"), "pay_way", r.method.equals(Method.WX_RECHARGE) ? "wx" : "ali",
                    "coupon_id", r.num("coupon_id"), "status", 0, "create_time", r.state.now()));
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            // The payment fields come back with an empty sign and a fixed partnerId, and the
            // Alipay order string has no signature. A real WeChat Pay app request or Alipay order
            // string needs a merchant signature. This handler only records the order above with
            // status 0.
            return ok(map("partnerId", "stub", "prepayId", "wx" + trade, "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "", "qr_code", "",
                    "str", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + trade
                            + "\",\"total_amount\":\"" + yuan(money) + "\",\"subject\":\"余额充值\"}"));
        };
        h.put(Method.WX_RECHARGE, recharge);
        h.put(Method.ALI_RECHARGE, recharge);

        // ---- bills ----
        h.put(Method.YU_E_DETAIL, r -> {
            // date "yyyy-M" (one month) or absent (all).
            String month = r.has("date") ? month(r.str("date")) : "";
            List<Map<String, Object>> rows = bills(r, b -> String.valueOf(b.get("change_time")).startsWith(month));
            double in = 0, out = 0;
            for (Map<String, Object> b : rows) {
                double v = Double.parseDouble(String.valueOf(b.get("purse_amount")));
                if (num(b.get("change_type")) == 1) in += v; else out += v;
            }
            int pages = pages(rows);
            return ok(map("come_money", yuan(out), "income_money", yuan(in), "countPage", pages, "pageNum", pages,
                    "data", page(rows, Math.max(1, r.num("page")))));
        });
        h.put(Method.YU_E_DETAIL_NEW, r -> {
            // type 0 all, 1 income, 2 expense, 3-6 the bill's kind; date "" | yyyy-MM | yyyy-MM-dd.
            int t = r.num("type");
            String date = r.str("date", "");
            List<Map<String, Object>> rows = bills(r, b -> String.valueOf(b.get("change_time")).startsWith(date)
                    && (t == 0 || (t <= 2 ? num(b.get("change_type")) == t : num(b.get("kind")) == t)));
            Map<String, List<Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> b : page(rows, Math.max(1, r.num("page")))) {
                String m = String.valueOf(b.get("change_time")).substring(0, 7);
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.put("time", m);
                months.computeIfAbsent(m, k -> new ArrayList<>()).add(row);
            }
            return ok(map("data", months.values().stream().map(l -> map("data", l)).collect(Collectors.toList())));
        });

        // ---- big customer, blacklist, service, shop guide, feedback ----
        h.put(Method.BIG_CUSTOMER_STATUS, r -> ok(r.state.bigCustomers.get(r.user().user_id)));
        h.put(Method.REQUEST_BIG_CUSTOMER, r -> {
            State.User u = r.user();
            Map<String, Object> old = r.state.bigCustomers.get(u.user_id);
            if (old != null && num(old.get("status")) != 2) throw new Json.Fail(400, num(old.get("status")) == 0 ? "申请审核中，请耐心等待" : "您已是大客户");
            Map<String, Object> a = map("status", 0);
            for (String k : new String[]{"shop_name", "shop_address", "shop_scope", "shop_latit", "shop_longit"}) a.put(k, r.need(k));
            a.put("admin_id", r.str("admin_id", ""));
            r.state.bigCustomers.put(u.user_id, a);
            return ok("提交成功，请等待审核", null);
        });
        h.put(Method.GET_BLACKLIST, r -> ok(r.state.rows(r.state.blacklist, r.user().user_id).stream()
                .map(b -> map("dispatch_id", b.get("dispatch_id"), "dispatch_name", b.get("dispatch_name"), "mobile", b.get("mobile")))
                .collect(Collectors.toList())));
        h.put(Method.DEL_BLACKLIST, r -> {
            int uid = r.user().user_id;
            String id = r.need("dispatch_id");
            if (!r.state.blacklist.removeIf(b -> num(b.get("user_id")) == uid && id.equals(String.valueOf(b.get("dispatch_id")))))
                throw new Json.Fail(400, "该骑手不在黑名单中");
            return ok("移除成功", null);
        });
        h.put(Method.GET_PHONE_NUMBER, r -> ok(map("phone", r.state.servicePhones.getOrDefault(r.str("admin_id", ""),
                r.state.servicePhones.get("")))));
        h.put(Method.SHOP_LIST_GUIDE, r -> ok(r.state.shopGuides.getOrDefault(r.user().user_id, List.of())));
        h.put(Method.SHOP_ADD_GUIDE, r -> {
            State.User u = r.user();
            List<?> guide;
            try {
                guide = Json.GSON.fromJson(r.need("shop_guide_info"), List.class);
            } catch (RuntimeException e) {
                throw new Json.Fail(400, "导店指引格式有误");
            }
            if (guide == null || guide.isEmpty() || guide.size() > 3) throw new Json.Fail(400, "请填写1-3个导店模块");
            for (Object o : guide) {
                Map<?, ?> m = (Map<?, ?>) o;
                List<?> img = m.get("image") instanceof List ? (List<?>) m.get("image") : List.of();
                if (img.size() > 3) throw new Json.Fail(400, "每个模块最多3张图片");
                if (String.valueOf(m.get("text") == null ? "" : m.get("text")).isEmpty() && img.isEmpty())
                    throw new Json.Fail(400, "请填写相关内容");
            }
            r.state.shopGuides.put(u.user_id, new ArrayList<>(guide));
            return ok("保存成功", null);
        });
        h.put(Method.FEEDBACK_SUBMIT, r -> {
            State.User u = r.user();
            if (r.str("feedback_content", "").trim().isEmpty()) throw new Json.Fail(400, "请输入您的建议");
            r.state.feedback.add(map("user_id", u.user_id, "feedback_type", r.str("feedback_type", ""),
                    "feedback_content", r.str("feedback_content"), "feedback_images", r.str("feedback_images", ""),
                    "create_time", r.state.now()));
            return ok("提交成功，感谢您的反馈", null);
        });

        // ---- settings: role, peak orders, log out, password, phone, account deletion ----
        h.put(Method.LOGIN_SWITCH, r -> {
            State.User u = r.user();
            if (r.num("role") != 1 && r.num("role") != 2) throw new Json.Fail(400, "身份有误");
            u.role = r.num("role");
            return ok("切换成功", map("role", u.role));
        });
        h.put(Method.BAO_DAN, r -> {
            State.User u = r.user();
            String today = r.state.now().substring(0, 10);
            if (r.state.rows(r.state.baodan, u.user_id).stream().anyMatch(b -> String.valueOf(b.get("create_time")).startsWith(today)))
                throw new Json.Fail(400, "今日已申请爆单，请勿重复申请");
            r.state.baodan.add(map("user_id", u.user_id, "admin_id", r.str("admin_id", ""), "create_time", r.state.now()));
            return ok("申请成功", null);
        });
        h.put(Method.LOGIN_OUT, r -> {
            State.User u = r.user();
            if (r.has("uid") && r.num("uid") != u.user_id) throw new Json.Fail(400, "用户信息有误");
            r.session().userId = null;
            return ok("退出成功", null);
        });
        h.put(Method.VERIFY_CODE, r -> {
            State.User u = r.user();
            if (!u.mobile.equals(r.str("mobile"))) throw new Json.Fail(400, "手机号有误");
            code(r, u.mobile, "code");
            r.state.pwdVerified.add(u.user_id);
            return ok("验证成功", null);
        });
        h.put(Method.UPDATE_PWD, r -> {
            State.User u = r.user();
            if ("1".equals(r.str("oldpassword_sign"))) {
                if (!r.state.pwdVerified.remove(u.user_id)) throw new Json.Fail(400, "请先验证手机号");
            } else if (!Objects.equals(u.password, r.str("oldpassword"))) {
                throw new Json.Fail(400, "原密码错误");
            }
            String pwd = r.need("password");
            if (!pwd.equals(r.str("repassword"))) throw new Json.Fail(400, "两次输入的密码不一致");
            if (!pwd.matches(PWD)) throw new Json.Fail(400, "请输入6-12位数字+字母组合");
            u.password = pwd;
            return ok("密码修改成功", null);
        });
        h.put(Method.UPDATE_MOBILE_CODE, r -> {
            State.User u = r.user();
            String mobile = r.need("mobile");
            if (r.str("type", "").equals("check")) {
                if (!mobile.equals(u.mobile)) throw new Json.Fail(400, "手机号有误");
            } else {
                if (!mobile.matches("1\\d{10}")) throw new Json.Fail(400, "请输入正确的手机号");
                if (r.state.userByMobile(mobile) != null) throw new Json.Fail(400, "该手机号已注册");
                if (!r.state.phoneVerified.contains(u.user_id)) throw new Json.Fail(400, "请先验证原手机号");
            }
            r.state.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        h.put(Method.UPDATE_MOBILE_CHECK, r -> {
            State.User u = r.user();
            if (!u.mobile.equals(r.str("mobile"))) throw new Json.Fail(400, "手机号有误");
            code(r, u.mobile, "validation");
            r.state.phoneVerified.add(u.user_id);
            return ok("验证成功", null);
        });
        h.put(Method.CHANGE_PHONE, r -> {
            State.User u = r.user();
            String mobile = r.need("mobile");
            if (!r.state.phoneVerified.contains(u.user_id)) throw new Json.Fail(400, "请先验证原手机号");
            if (r.state.userByMobile(mobile) != null) throw new Json.Fail(400, "该手机号已注册");
            code(r, mobile, "validation");
            r.state.phoneVerified.remove(u.user_id);
            u.mobile = mobile;
            return ok("手机号修改成功", null);
        });
        h.put(Method.LOG_OUT, r -> {
            State.User u = r.user();
            if (!u.mobile.equals(r.str("mobile"))) throw new Json.Fail(400, "手机号有误");
            code(r, u.mobile, "code");
            r.state.users.remove(u.user_id);
            for (State.Session s : r.state.sessions.values()) if (Objects.equals(s.userId, u.user_id)) s.userId = null;
            return ok("账号已注销", null);
        });

        // ---- notices ----
        h.put(Method.NOTICE_LIST, r -> {
            State.User u = r.user();
            String admin = r.str("admin_id", "");
            int type = r.num("type");
            List<Map<String, Object>> rows = newest(notices(r.state, admin, type), "notice_id");
            java.util.Set<Integer> read = r.state.noticeRead.getOrDefault(u.user_id, java.util.Set.of());
            List<Object> data = page(rows, Math.max(1, r.num("page"))).stream().map(n -> {
                Map<String, Object> m = new LinkedHashMap<>(n);
                m.put("read", read.contains(num(n.get("notice_id"))) ? 1 : 0);
                return m;
            }).collect(Collectors.toList());
            return ok(map("last_page", pages(rows), "data", data));
        });
        h.put(Method.NOTICE_CLEAR_UNREAD, r -> {
            State.User u = r.user();
            for (Map<String, Object> n : notices(r.state, r.str("admin_id", ""), 0)) read(r.state, u.user_id).add(num(n.get("notice_id")));
            return ok("已全部标为已读", null);
        });

        // ---- sharing: QR link, invitations, rewards; the football switch ----
        h.put(Method.QRC_IMAGE, r -> {
            State.User u = r.user();
            String link = "https://invite.example/r?uid=" + u.user_id + "&identity=" + r.num("identity");
            return ok(map("file_data", map("url", link, "fileurl", qr(link)), "share_setting_data", r.state.shareSetting));
        });
        h.put(Method.REWARDS_DES, r -> {
            // identity 1 users, 2 riders; absent or 0 both.
            State.User u = r.user();
            Predicate<Map<String, Object>> who = m -> r.num("identity") == 0 || num(m.get("identity")) == r.num("identity");
            List<Map<String, Object>> rows = newest(r.state.rows(r.state.rewards, u.user_id).stream().filter(who)
                    .collect(Collectors.toList()), "create_time");
            double total = rows.stream().mapToDouble(m -> Double.parseDouble(String.valueOf(m.get("price")))).sum();
            long invited = r.state.rows(r.state.invitations, u.user_id).stream().filter(who).count();
            long withCoupon = rows.stream().filter(m -> !String.valueOf(m.getOrDefault("coupon_id", "")).isEmpty()).count();
            return ok(map("share_total", invited, "total_amount", yuan(total), "couponcount", String.valueOf(withCoupon),
                    "count", rows.size(), "data", page(rows, Math.max(1, r.num("page")))));
        });
        h.put(Method.MY_INVITATION, r -> ok(map("data", newest(r.state.rows(r.state.invitations, r.user().user_id).stream()
                .filter(m -> r.num("identity") == 0 || num(m.get("identity")) == r.num("identity"))
                .collect(Collectors.toList()), "create_time"))));
        h.put(Method.GET_FOOTBALL, r -> ok(r.state.football));

        // ---- salesperson ----
        h.put(Method.YWY_HOME, r -> {
            State.User u = r.user();
            Map<String, Object> m = manager(r.state, u.user_id);
            if (m == null) throw new Json.Fail(400, "您还不是业务员");
            String today = r.state.now().substring(0, 10);
            List<Map<String, Object>> orders = ywyRows(r.state.ywyOrders, m);
            double day = 0, sale = 0;
            for (Map<String, Object> o : orders)
                if (String.valueOf(o.get("create_time")).startsWith(today)) {
                    day += reward(o, m);
                    sale += Double.parseDouble(String.valueOf(o.get("order_amount")));
                }
            long members = ywyRows(r.state.ywyRecommends, m).stream().filter(o -> String.valueOf(o.get("create_time")).startsWith(today)).count();
            return ok(map("business_manager_id", m.get("business_manager_id"), "avatar", profile(r.state, u).get("avatar"),
                    "user_name", profile(r.state, u).get("user_name"), "mobile", u.mobile, "business_name", m.get("business_name"),
                    "qrcode_url", m.get("qrcode_url"), "income_sum", yuan(income(r.state, m)), "income_day", yuan(day),
                    "sale_day", yuan(sale), "new_member", String.valueOf(members), "can_withdraw", yuan(income(r.state, m) - withdrawn(r.state, m)),
                    "reward", String.valueOf(m.get("reward"))));
        });
        Handler ywyList = r -> {
            // type 1 today, 2 this week (from Monday), 3 this month.
            Map<String, Object> m = manager(r.state, r.user().user_id);
            if (m == null) throw new Json.Fail(400, "您还不是业务员");
            LocalDate now = LocalDate.parse(r.state.now().substring(0, 10));
            LocalDate from = r.num("type") == 2 ? now.minusDays(now.getDayOfWeek().getValue() - 1) : r.num("type") == 3 ? now.withDayOfMonth(1) : now;
            List<Map<String, Object>> rows = newest(ywyRows(r.method.equals(Method.YWY_ORDER_LIST) ? r.state.ywyOrders : r.state.ywyRecommends, m)
                    .stream().filter(o -> String.valueOf(o.get("create_time")).compareTo(from.toString()) >= 0).collect(Collectors.toList()), "create_time");
            List<Object> data = page(rows, Math.max(1, r.num("page"))).stream().map(o -> {
                Map<String, Object> x = new LinkedHashMap<>(o);
                x.put("reward", m.get("reward"));
                return x;
            }).collect(Collectors.toList());
            return ok(map("countPage", pages(rows), "data", data));
        };
        h.put(Method.YWY_ORDER_LIST, ywyList);
        h.put(Method.YWY_RECOMMEND_LIST, ywyList);
        h.put(Method.YWY_WITHDRAW_INFO, r -> {
            Map<String, Object> m = ownManager(r);
            return ok(map("can_withdraw", yuan(income(r.state, m) - withdrawn(r.state, m)), "business_withdraw", yuan(withdrawn(r.state, m))));
        });
        h.put(Method.YWY_WITHDRAW, r -> {
            Map<String, Object> m = ownManager(r);
            double money = amount(r, "money");
            if (r.num("type") != 1 && r.num("type") != 2) throw new Json.Fail(400, "请选择提现方式");
            String acc = r.need("account");
            if (money > income(r.state, m) - withdrawn(r.state, m) + 1e-9) throw new Json.Fail(400, "提现金额不能大于可提现金额");
            r.state.ywyWithdrawals.add(map("business_manager_id", m.get("business_manager_id"), "money", yuan(money),
                    "type", r.num("type"), "account", acc, "status", 0, "create_time", r.state.now()));
            return ok("提现申请已提交", null);
        });
        h.put(Method.YWY_WITHDRAW_HISTORY, r -> ok(newest(ywyRows(r.state.ywyWithdrawals, ownManager(r)), "create_time")));

        // ---- coupons: 1 usable, 2 used, 3 expired, 4 not started ----
        h.put(Method.COUPON_LIST, r -> ok(coupons(r.state, r.user().user_id, r.num("type"))));
    }

    /** A PNG of the QR code of the text, as a data: URL (the app loads it with Glide). */
    private static String qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Map<String, Object> profile(State s, State.User u) {
        return s.profiles.computeIfAbsent(u.user_id, k -> map("user_name", "用户" + u.mobile.substring(Math.max(0, u.mobile.length() - 4)),
                "sex", 0, "avatar", "", "province_id", 0, "province_txt", "", "city_txt", "", "district_txt", ""));
    }

    private static Map<String, Object> cash(State s, int userId) {
        return s.cashInfo.computeIfAbsent(userId, k -> map("user_id", userId, "alipay_bind", 0, "alipay_nickname", "",
                "wx_bind", 0, "wx_nickname", ""));
    }

    /** "alipay" for cash/bind type 1, "wx" for 2. */
    private static String account(int type) {
        if (type != 1 && type != 2) throw new Json.Fail(400, "请选择提现账户");
        return type == 1 ? "alipay" : "wx";
    }

    /** A positive amount of yuan with at most 2 decimals. */
    private static double amount(Req r, String k) {
        String v = r.str(k, "");
        if (!v.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(v) <= 0) throw new Json.Fail(400, "请输入正确的金额");
        return Double.parseDouble(v);
    }

    private static void code(Req r, String mobile, String field) {
        if (!r.need(field).equals(r.state.smsCodes.get(mobile))) throw new Json.Fail(400, "验证码错误");
        r.state.smsCodes.remove(mobile);
    }

    private static List<Map<String, Object>> offers(State s, String admin) {
        List<Map<String, Object>> own = s.rechargeOffers.stream().filter(o -> admin.equals(o.get("admin_id"))).collect(Collectors.toList());
        return own.isEmpty() ? s.rechargeOffers.stream().filter(o -> "".equals(o.get("admin_id"))).collect(Collectors.toList()) : own;
    }

    /** "2024-5" to "2024-05". */
    private static String month(String date) {
        String[] p = date.split("-");
        return p.length < 2 ? date : p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    private static List<Map<String, Object>> bills(Req r, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> rows = r.state.rows(r.state.bills, r.user().user_id);
        rows.removeIf(keep.negate());
        rows.sort(Comparator.comparing((Map<String, Object> b) -> String.valueOf(b.get("change_time"))).reversed());
        return rows;
    }

    /** Rows sorted by key, largest (newest) first; stable for equal keys, later rows first. */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        java.util.Collections.reverse(l);
        l.sort(Comparator.comparing((Map<String, Object> m) -> {
            Object v = m.get(key);
            return v instanceof Number ? String.format("%020d", ((Number) v).longValue()) : String.valueOf(v);
        }).reversed());
        return l;
    }

    private static int pages(List<?> rows) {
        return (rows.size() + PAGE - 1) / PAGE;
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    private static List<Map<String, Object>> notices(State s, String admin, int type) {
        return s.messages.stream().filter(m -> (type == 0 || num(m.get("type")) == type)
                && ("".equals(m.getOrDefault("admin_id", "")) || admin.equals(String.valueOf(m.get("admin_id"))))).collect(Collectors.toList());
    }

    private static java.util.Set<Integer> read(State s, int userId) {
        return s.noticeRead.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** The user's coupons of one state: 1 usable, 2 used, 3 expired, 4 not started; each with its "type". */
    static List<Map<String, Object>> coupons(State s, int userId, int type) {
        String today = s.now().substring(0, 10);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.rows(s.coupons, userId)) {
            int t = num(c.get("used")) == 1 ? 2 : String.valueOf(c.get("end_date")).compareTo(today) < 0 ? 3
                    : String.valueOf(c.get("start_date")).compareTo(today) > 0 ? 4 : 1;
            if (t != type) continue;
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("type", t);
            m.putIfAbsent("coupon_num", 1);
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> manager(State s, int userId) {
        return s.ywyManagers.stream().filter(m -> num(m.get("user_id")) == userId).findFirst().orElse(null);
    }

    /** The session user's salesperson record, which must be the business_manager_id sent. */
    private static Map<String, Object> ownManager(Req r) {
        Map<String, Object> m = manager(r.state, r.user().user_id);
        if (m == null || num(m.get("business_manager_id")) != r.num("business_manager_id")) throw new Json.Fail(400, "业务员信息有误");
        return m;
    }

    private static List<Map<String, Object>> ywyRows(List<Map<String, Object>> list, Map<String, Object> m) {
        return list.stream().filter(o -> num(o.get("business_manager_id")) == num(m.get("business_manager_id"))).collect(Collectors.toList());
    }

    private static double reward(Map<String, Object> order, Map<String, Object> m) {
        return Double.parseDouble(String.valueOf(order.get("order_amount"))) * Double.parseDouble(String.valueOf(m.get("reward"))) / 100;
    }

    private static double income(State s, Map<String, Object> m) {
        return Math.round(ywyRows(s.ywyOrders, m).stream().mapToDouble(o -> reward(o, m)).sum() * 100) / 100.0;
    }

    private static double withdrawn(State s, Map<String, Object> m) {
        return ywyRows(s.ywyWithdrawals, m).stream().filter(w -> num(w.get("status")) != 2)
                .mapToDouble(w -> Double.parseDouble(String.valueOf(w.get("money")))).sum();
    }
}
